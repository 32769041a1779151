/*
 * Plays a two-layer Lottie cleaning animation that counts a junk size down, fades background waves
 * and then hands off to a finish screen. Callers launch it through start() with a size in MB.
 * onCreate reads that size (default 52) and the install flag, starts both animations and begins
 * the wave fade at index 2. The static onCleanAnimationUpdate drives the countdown from an
 * animator's progress. When the top animation ends, cleanComplete records times and status, posts
 * EventBus events, passes size, unit and flag to NewCleanFinishPlusActivity, and finishes this
 * activity.
 */
package com.solroto.clean.ui.clean.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixrevex.wealth8.R;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.widget.FuturaRoundTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import animation.AnimatorUpdateRouter;

import event.FunctionCompleteEvent;
import event.StatusEvent;

import cleanevent.CleanEvent;

import app.common2.CacheSettings;
import app.common2.WindowHelper;
import android.animation.AnimatorListenerAdapter;

import app.util.Logger2;

public class SuperCleanActivity extends AppCompatActivity {

    /**
     * Extra key for the junk size; onCreate falls back to 52 when it is absent.
     */
    private static final String INTENT_KEY_SIZE = "clean_size";
    /**
     * Shown and counted down, then forwarded as an integer string; the unit is set to "MB" in
     * onCreate and is not changed elsewhere in this class.
     */
    private int cleanTotalSize;
    private String cleanTotalUnit;

    /**
     * Set in onCreate; setCleanJunkOver measures elapsed milliseconds from it.
     */
    private long startCleanTime;
    /**
     * 0 when the extra is missing; it is logged and forwarded unchanged to the finish screen.
     */
    private int isInstall;

    /**
     * NEW_TASK with CLEAR_TASK removes the existing task's activities so this one becomes the
     * root, and lets a non-activity context start it.
     */
    public static void start(Context context, int junkSize, int isInstall) {
        Logger2.log("isInstall-----00--- " + isInstall);
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, junkSize);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isInstall", isInstall);
        context.startActivity(intent);
    }
    /**
     * Omits the install flag, so onCreate reads isInstall as 0.
     */
    public static void start(Context context, int junkSize) {
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, junkSize);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.iv_clean_bg01)
    public TextView iv_clean_bg01;
    @BindView(R.id.iv_clean_bg02)
    public TextView iv_clean_bg02;
    @BindView(R.id.iv_clean_bg03)
    public TextView iv_clean_bg03;
    @BindView(R.id.view_lottie_bottom)
    public LottieAnimationView view_lottie_bottom;
    @BindView(R.id.view_lottie_top)
    public LottieAnimationView view_lottie_top;
    @BindView(R.id.tv_clean_count)
    public FuturaRoundTextView tv_clean_count;
    @BindView(R.id.tv_clean_unit)
    public FuturaRoundTextView tv_clean_unit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_clean);
        // Fills the @BindView fields from the decor view; every view access below depends on this
        // running first.
        ButterKnife.bind(this, getWindow().getDecorView());

        WindowHelper.setupWindow(this);

        if (getIntent()!=null){
            isInstall = getIntent().getIntExtra("isInstall",0);
        }

        view_lottie_bottom.clearAnimation();
        view_lottie_bottom.clearAnimation();
        // Order matters: showColorChange walks this array from the last index downward.
        ivs = new TextView[]{iv_clean_bg01, iv_clean_bg02, iv_clean_bg03};
        view_lottie_bottom.setAnimation("anim/cleanbottom.json");
        view_lottie_bottom.setImageAssetsFolder("anim/cleanbottom");

        view_lottie_top.setAnimation("anim/cleantop.json");
        view_lottie_top.setImageAssetsFolder("anim/cleantop");
        Logger2.log("isInstall-----11--- " + isInstall);
        // Both end overloads call cleanComplete, so completion runs whichever one the platform
        // delivers; only the one-argument version also hides the counter.
        view_lottie_top.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger2.log("isInstall----22---- " + isInstall);
                if(isInstall == 2|| isInstall == 1){

                }else {
                    Logger2.log("isInstall----22---- " + isInstall);
                }
            }
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                if(isInstall == 2|| isInstall == 1){

                }else {
                    Logger2.log("isInstall----33---- " + isInstall);
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                tv_clean_count.setVisibility(View.GONE);
                tv_clean_unit.setVisibility(View.GONE);
                if(isInstall == 2|| isInstall == 1){

                }else {
                    Logger2.log("isInstall----44---- " + isInstall);
                }
                cleanComplete();
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                if(isInstall == 2|| isInstall == 1){

                }
                cleanComplete();
            }
        });

        startCleanTime = System.currentTimeMillis();
        Intent intent = getIntent();
        // Size is whole MB; with no extra the screen shows 52.
        cleanTotalSize = intent.getIntExtra(INTENT_KEY_SIZE, 52);
        cleanTotalUnit = "MB";

        tv_clean_count.setText(String.valueOf(cleanTotalSize));
        tv_clean_unit.setText(cleanTotalUnit);

        // Countdown updates follow the top animation's progress, not the bottom one.
        view_lottie_top.addAnimatorUpdateListener(new AnimatorUpdateRouter(this));

        if (!view_lottie_bottom.isAnimating()) {
            view_lottie_bottom.playAnimation();
        }

        if (!view_lottie_top.isAnimating()) {
            view_lottie_top.playAnimation();
        }
        // Starts the fade chain with the last wave, bg03.
        shouIndex = 2;
        showColorChange(ivs, 2);


    }

    // Back is ignored while the clean animation runs.
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        // The null checks cover fields that binding never filled.
        if (null != view_lottie_bottom)
            view_lottie_bottom.clearAnimation();
        if (null != view_lottie_top)
            view_lottie_top.clearAnimation();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private TextView[] ivs;
    private int shouIndex = 2;

    /**
     * Progress runs 1.5 times faster than the animation, so the count reaches zero at two thirds
     * of the run. For size 52 at fraction 0.5, progress is 0.75 and the count is 0.25 * 52 = 13.
     */
    private void  _lambda$onCreate$0(ValueAnimator valueAnimator) {
        float f = valueAnimator.getAnimatedFraction();
        float progress = f * 1.5f;

        BigDecimal bigDecimal = new BigDecimal((1.0f - progress) * ((float) cleanTotalSize));

        // Floors to two decimals, then formats the float, so 13 displays as "13.0".
        tv_clean_count.setText(String.format("%s", bigDecimal.setScale(2, BigDecimal.ROUND_FLOOR).floatValue()));
        tv_clean_unit.setText(cleanTotalUnit);


        // Past progress 0.99 (fraction above 0.66) the count would go toward or below zero, so
        // both labels are hidden instead.
        if (progress > 0.99f) {
            tv_clean_unit.setVisibility(View.GONE);
            tv_clean_count.setVisibility(View.GONE);

        }
    }

    /**
     * Puts the milliseconds elapsed since onCreate into a map under "cleaning_time".
     */
    public void setCleanJunkOver() {
        long cleanTime = System.currentTimeMillis() - startCleanTime;
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("cleaning_time", cleanTime);

    }

    /**
     * Runs once the top animation ends; it stores state and posts events before opening the finish
     * screen, then closes this activity.
     */
    private void cleanComplete() {
        // The clean time is refreshed only when a clean is due.
        if (CacheSettings.isNowCleanDue()) {
            CacheSettings.markNowCleanTime();
        }

        Long now = System.currentTimeMillis();
        // Writes the current time under the key "function_clear_rubbishlast_used_time", with no
        // separator, in the "caches_local_push_config" preferences.
        app.util.PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "caches_local_push_config").edit().putLong("function_clear_rubbish" + "last_used_time", now).apply();

        // Broadcasts a "clean" event with status 0 to EventBus subscribers.
        CleanEvent event = new CleanEvent();
        event.type = "clean";
        event.status = 0;
        org.greenrobot.eventbus.EventBus.getDefault().post(event);

        setCleanJunkOver();
        CacheSettings.saveCleanStatus(true);

        org.greenrobot.eventbus.EventBus.getDefault().post(new StatusEvent(0));
        // The completion event carries the localized clean title.
        org.greenrobot.eventbus.EventBus.getDefault().post(new FunctionCompleteEvent(getString(R.string.tool_suggest_clean)));

        // These extras tell the finish screen the title, the amount cleaned and the install flag.
        Bundle bundle = new Bundle();
        bundle.putString("title", this.getResources().getString(R.string.tool_suggest_clean));
        bundle.putString("num", String.valueOf(cleanTotalSize));
        bundle.putString("unit", cleanTotalUnit);
        bundle.putBoolean("isExternalClean", true);
        bundle.putInt("isInstall", isInstall);
        CacheSettings.saveCleanStorageNum( String.valueOf(cleanTotalSize),cleanTotalUnit);
        // A failure to start the finish screen is only printed; finish() below still closes this
        // activity.
        try {
            Intent intent = new Intent();
            intent.setClass(this, NewCleanFinishPlusActivity.class);
            // A non-activity context needs a new task to start an activity
            if ((Object) this instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Finishing here means back from the finish screen does not return to the animation.
        finish();
    }

    /**
     * Fades the background drawable of mNumbers[index] to alpha 0 over 1000 ms, and on end
     * recurses with index - 1. From 2 it fades bg03, then bg02; at index 0 the guard returns, so
     * bg01 is never faded.
     */
    public void showColorChange(TextView[] mNumbers, final int index) {
        if (mNumbers.length != 3) {
            //数据源错误，必须是3个
            return;
        }

        // Index 0 and anything above 2 end the chain.
        if (index > 2 || index <= 0) {
            return;
        }

        Drawable currentWave = mNumbers[index].getBackground();
        ObjectAnimator numberAlphaAnimator =
                ObjectAnimator.ofPropertyValuesHolder(currentWave,
                        PropertyValuesHolder.ofInt("alpha",
                                0
                        ));
        numberAlphaAnimator.setTarget(currentWave);
        numberAlphaAnimator.setDuration(1000);
        if (!numberAlphaAnimator.isRunning()) {
            numberAlphaAnimator.start();
        }
        numberAlphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Steps to the previous wave only after this fade has fully ended.
                showColorChange(mNumbers, index - 1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * Static entry that routes a ValueAnimator update into the private countdown handler for the
     * given activity.
     */
    public static void onCleanAnimationUpdate(SuperCleanActivity activity, ValueAnimator valueAnimator) {
        activity._lambda$onCreate$0(valueAnimator);
    }
}
