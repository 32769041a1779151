/*
 * Runs a timed network speed-up screen. initView starts an endless animation and a
 * NetworkSpeedMonitor task that a Timer runs every second. The monitor's readings reach the
 * main-thread handler, which writes them into mNetNumTv. The same handler fires showFinish after
 * RUN_TIME. onDestroy stops the timer, empties the handler's queue and cancels the animation, so
 * neither readings nor the finish step outlive the screen.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import java.util.Timer;

import app.clean.task2.ActivityModelStub;
import app.common2.CacheSettings;
import app.common2.NetworkSpeedMonitor;
import app.injection.activity.ActivityVisitor;
import app.util.PrefsEditorUtils;
import cn.ixrevex.wealth8.R;

/**
 * 网络加速: plays the speed animation while the download rate is shown each second, then records
 * speed_network_time (so the tool is not due for 3 minutes) and opens the finish page.
 */
public class NetWorkActivity extends BaseMvpActivity<ActivityModelStub> {
    /** How long the acceleration runs before the finish page. */
    public static final long RUN_TIME = 3000L;

    public LottieAnimationView mLottieAnimationView;
    public TextView mNumTv;
    public TextView mNetNumTv;

    private Timer timer;
    /**
     * Bound to the main looper so the text update runs on the UI thread, even though the Timer
     * task posts from the Timer's own thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // NetworkSpeedMonitor posts what = 100 with the "x.yy KB/S" text
            if (msg.what == 100 && mNetNumTv != null) {
                mNetNumTv.setText((String) msg.obj);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_work;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitNetWork(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        mNumTv.setText(CacheSettings.getSpeedNetworkValue() + getString(R.string.net_speed_unit));
        mLottieAnimationView.setAnimation("anim/data_wifi_speed.json");
        // A repeat count of -1 loops the animation until onDestroy cancels it.
        mLottieAnimationView.setRepeatCount(-1);
        mLottieAnimationView.playAnimation();
        NetworkSpeedMonitor monitor = new NetworkSpeedMonitor(this, handler);
        // Seeds the monitor's baseline reading and timestamp before the timer's first run, one
        // second later.
        monitor.lastRxBytes = monitor.getTotalRxKb();
        monitor.lastTimestamp = System.currentTimeMillis();
        timer = new Timer();
        timer.schedule(monitor.speedTask, 1000L, 1000L);
        // Posted through the same handler, so removeCallbacksAndMessages in onDestroy drops it if
        // the user leaves before the 3000 ms pass.
        handler.postDelayed(this::showFinish, RUN_TIME);
    }

    /** Records the run and opens the finish page with the speed-up value. */
    public void showFinish() {
        // Guards against a run that fires while the activity is already closing.
        if (isFinishing()) {
            return;
        }
        PrefsEditorUtils.putCurrentTime(CacheSettings.getCacheEditor(), "speed_network_time");
        Intent intent = new Intent(this, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", getString(R.string.network_quicken));
        // The finish page gets the same cached value that initView showed at the start.
        intent.putExtra("num", CacheSettings.getSpeedNetworkValue());
        intent.putExtra("unit", getString(R.string.net_speed_unit));
        startActivity(intent);
        // Closes this screen so back does not return to the animation.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // A null token removes every pending message and runnable, including the delayed
        // showFinish.
        handler.removeCallbacksAndMessages(null);
        mLottieAnimationView.cancelAnimation();
        super.onDestroy();
    }
}
