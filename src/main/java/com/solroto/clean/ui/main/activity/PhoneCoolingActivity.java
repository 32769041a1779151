/*
 * Runs a phone-cooling screen in two phases. initView asks the presenter for hardware info and
 * running processes, and plays a 1500 ms scan from 0 to 100. showScanResult is reached from both
 * the scan's end and showProcess, and it acts only once scanFinished is set. So whichever comes
 * later fills in the final count and shows the button. The button posts a TaskDispatcher that
 * leads to startCooling. There three animators run together, and the 2000 ms rotation's end calls
 * coolingFinish, which ends the checked apps and opens the finish page.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.adapter.PhoneAccessBelowAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.HardwareInfo;

import java.util.ArrayList;

import app.clean.dispatch.MultiTaskListener;
import app.clean.dispatch.TaskDispatcher;
import app.clean.task2.HardwareInfoLoader;
import app.common2.CacheSettings;
import app.injection.activity.ActivityVisitor;
import app.system.util.DeviceUtils;
import app.util.PrefsEditorUtils;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;
import ui.main.listener.PhoneCoolingAnimListener;
import ui.main.listener.PhoneCoolingLayoutListener;

/**
 * 手机降温: checks the battery and CPU and lists the running apps that heat the phone (all
 * checked); the button plays the cooling animation, ends the checked apps' background processes,
 * records the cooling time and opens the finish page with the degrees cooled.
 */
public class PhoneCoolingActivity extends BaseMvpActivity<HardwareInfoLoader> {
    public RelativeLayout rl_header;
    public ImageView iv_back;
    public ImageView iv_snow;
    public TextView tv_title;
    public TextView tv_cooling_state;
    public TextView text_battery_level;
    public TextView text_cpu_cores;
    public TextView text_cpu_load;
    public RecyclerView recycle_view;
    public TextView tv_cool;

    public PhoneAccessBelowAdapter mAdapter;
    /**
     * Set only when the scan animation ends. It gates the result text and the button.
     */
    public boolean scanFinished;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_cooling;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitPhoneCooling(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        // The views are looked up by id here, before anything below uses them.
        rl_header = findViewById(R.id.rl_header);
        iv_back = findViewById(R.id.iv_back);
        iv_snow = findViewById(R.id.iv_snow);
        tv_title = findViewById(R.id.tv_title);
        tv_cooling_state = findViewById(R.id.tv_cooling_state);
        text_battery_level = findViewById(R.id.text_battery_level);
        text_cpu_cores = findViewById(R.id.text_cpu_cores);
        text_cpu_load = findViewById(R.id.text_cpu_load);
        recycle_view = findViewById(R.id.recycle_view);
        tv_cool = findViewById(R.id.tv_cool);
        tv_title.setText(R.string.tool_phone_temperature_low);
        mAdapter = new PhoneAccessBelowAdapter(new MultiTaskListener(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        iv_back.setOnClickListener(v -> finish());
        tv_cool.setOnClickListener(v -> {
            // Taps before the scan ends, or with nothing checked, are ignored. The button is
            // disabled at once, so a second tap cannot post another run.
            if (scanFinished && !mAdapter.getCheckedList().isEmpty()) {
                tv_cool.setEnabled(false);
                // Runs the TaskDispatcher later on the main thread, through rl_header's message
                // queue, instead of inside the click.
                rl_header.post(new TaskDispatcher(this));
            }
        });
        mPresenter.collectHardwareInfo(true);
        mPresenter.getRunningProcess();

        // Counts 0 to 100 over 1500 ms. Each frame sets the percent text through the listener of
        // kind 0.
        ValueAnimator scan = ValueAnimator.ofInt(0, 100);
        scan.setDuration(1500);
        scan.addUpdateListener(new PhoneCoolingAnimListener(this, 0));
        scan.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag must be set before showScanResult, which otherwise returns without
                // doing anything.
                scanFinished = true;
                showScanResult();
            }
        });
        scan.start();
    }

    public void showHardwareInfo(HardwareInfo info, boolean isScan) {
        // A missing battery level, core count or load shows "--". While charging, the charging
        // word is appended to the battery text.
        String battery = info.getBatteryLevel() == null ? "--" : info.getBatteryLevel();
        if (info.isCharge()) {
            battery = battery + " " + getString(R.string.cooling_charging);
        }
        text_battery_level.setText(getString(R.string.cooling_battery, battery));
        text_cpu_cores.setText(getString(R.string.cooling_cpu_cores, info.getCPUCore() == null ? "--" : info.getCPUCore()));
        text_cpu_load.setText(getString(R.string.cooling_cpu_load, info.getCPULoad() == null ? "--" : info.getCPULoad()));
    }

    public void showProcess(ArrayList<FirstJunkInfo> list) {
        for (FirstJunkInfo info : list) {
            // Every process starts checked.
            info.setAllchecked(true);
        }
        mAdapter.setData(list);
        // Before the scan ends this returns early, and the scan's end shows the count. After it,
        // the count updates at once.
        showScanResult();
    }

    private void showScanResult() {
        if (!scanFinished) {
            return;
        }
        // The count is the adapter's row count, whether or not the rows are checked.
        tv_cooling_state.setText(getString(R.string.cooling_found, mAdapter.getItemCount()));
        tv_cool.setVisibility(View.VISIBLE);
    }

    /** The scan's percent. */
    public static void onFirstAnimationUpdate(PhoneCoolingActivity activity, ValueAnimator animator) {
        // The value is an Integer because the scan animator is built with ofInt.
        activity.tv_cooling_state.setText(activity.getString(R.string.cooling_scanning, (Integer) animator.getAnimatedValue()));
    }

    /** The snowflake turning while it cools. */
    public static void onSecondAnimationUpdate(PhoneCoolingActivity activity, ValueAnimator animator) {
        // The value is a Float because the rotation animator is built with ofFloat.
        activity.iv_snow.setRotation((Float) animator.getAnimatedValue());
    }

    /** The header growing over the page. */
    public static void onFirstLayoutUpdate(PhoneCoolingActivity activity, RelativeLayout.LayoutParams params, ValueAnimator animator) {
        // Changes the same LayoutParams each frame and sets them back, so the view lays out again
        // at the new height.
        params.height = (Integer) animator.getAnimatedValue();
        activity.rl_header.setLayoutParams(params);
    }

    /** The snowflake growing. */
    public static void onSecondLayoutUpdate(PhoneCoolingActivity activity, RelativeLayout.LayoutParams params, ValueAnimator animator) {
        params.width = (Integer) animator.getAnimatedValue();
        // The height follows the width, so the snowflake stays square.
        params.height = params.width;
        activity.iv_snow.setLayoutParams(params);
    }

    /** Plays the cooling animation (TaskDispatcher kind 15); its end cools the phone. */
    public static void startCooling(PhoneCoolingActivity activity) {
        activity.tv_cool.setVisibility(View.GONE);
        activity.tv_cooling_state.setText(R.string.cooling_now);
        View root = (View) activity.rl_header.getParent();
        // Grows the header from its current height to its parent's height, so it covers the page.
        // This needs the parent to be a View.
        ValueAnimator header = ValueAnimator.ofInt(activity.rl_header.getHeight(), root.getHeight());
        header.setDuration(500);
        header.addUpdateListener(new PhoneCoolingLayoutListener(activity,
                (RelativeLayout.LayoutParams) activity.rl_header.getLayoutParams(), 0));
        // The snowflake grows from 64 dp to 120 dp, in pixels for this screen.
        ValueAnimator snow = ValueAnimator.ofInt(DeviceUtils.dpToPx(64), DeviceUtils.dpToPx(120));
        snow.setDuration(500);
        snow.addUpdateListener(new PhoneCoolingLayoutListener(activity,
                (RelativeLayout.LayoutParams) activity.iv_snow.getLayoutParams(), 1));
        // Two full turns over 2000 ms. This is the longest of the three animators, so its end
        // marks the finish.
        ValueAnimator turn = ValueAnimator.ofFloat(0f, 720f);
        turn.setDuration(2000);
        turn.addUpdateListener(new PhoneCoolingAnimListener(activity, 1));
        turn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                coolingFinish(activity);
            }
        });
        // All three start together. The 500 ms header and snowflake growth end well before the
        // rotation does.
        header.start();
        snow.start();
        turn.start();
    }

    public static void onAccessItemCheck(PhoneCoolingActivity activity, int position, boolean checked) {
        // Only enables or disables the button. The click still checks scanFinished and the checked
        // list itself.
        activity.tv_cool.setEnabled(!activity.mAdapter.getCheckedList().isEmpty());
    }

    /** Ends the checked apps, records the cooling (CacheSettings.isCoolingDue) and opens the finish page. */
    public static void coolingFinish(PhoneCoolingActivity activity) {
        // Skips the work if the activity was closed during the animation.
        if (activity.isFinishing()) {
            return;
        }
        for (FirstJunkInfo info : activity.mAdapter.getCheckedList()) {
            // Each checked app is ended by its package name and pid.
            PrefsProvider.killAppProcess(info.getAppPackageName(), info.getPid());
        }
        // Stores the current time under cooling_time.
        PrefsEditorUtils.putCurrentTime(CacheSettings.getCacheEditor(), "cooling_time");
        Intent intent = new Intent(activity, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", activity.getString(R.string.tool_phone_temperature_low));
        // The degrees shown come from CacheSettings.getCoolNum(), labeled °C.
        intent.putExtra("num", String.valueOf(CacheSettings.getCoolNum()));
        intent.putExtra("unit", "°C");
        activity.startActivity(intent);
        activity.finish();
    }
}
