/*
 * Shows an animation screen with a transparent status bar and lets AccDesktopAnimationListener
 * handle the animation's events. onCreate sets the status bar colour and the layout, then loads
 * the asset folder and json into lottie_animation, starts playback and adds the listener, which is
 * given this activity.
 */
package com.solroto.clean.ui.accwidget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import cn.ixrevex.wealth8.R;

import com.airbnb.lottie.LottieAnimationView;

import app.widget.accessibility.AccDesktopAnimationListener;

import statusbar.StatusBarUtils;

public final class AccDesktopAnimationActivity extends Activity {

    /**
     * Points to the activity itself; getContext returns it.
     */
    public Context context = this;
    public String animationImage = "anim/images_widget_acc";
    public String animationJson = "anim/widget_acc.json";

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches pass the transparent colour; only the last argument to setStatusBarColor
        // changes, true from Android 6.0 (API 23) and false below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.
                setStatusBarColor(AccDesktopAnimationActivity.this, getResources().getColor(android.R.color.transparent), true);
        } else {
            StatusBarUtils.
                setStatusBarColor(AccDesktopAnimationActivity.this, getResources().getColor(android.R.color.transparent), false);
        }
        // The layout has to be set before findViewById can find lottie_animation, and the assets
        // are set before playAnimation so playback uses them.
        setContentView(R.layout.activity_widget_acc_animation_layout);
        ((LottieAnimationView) findViewById(R.id.lottie_animation)).setImageAssetsFolder(animationImage);
        ((LottieAnimationView) findViewById(R.id.lottie_animation)).setAnimation(animationJson);
        ((LottieAnimationView) findViewById(R.id.lottie_animation)).playAnimation();
        ((LottieAnimationView) findViewById(R.id.lottie_animation)).addAnimatorListener(new AccDesktopAnimationListener(AccDesktopAnimationActivity.this));
    }

}
