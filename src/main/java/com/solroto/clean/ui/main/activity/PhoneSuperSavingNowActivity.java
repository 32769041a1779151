/*
 * Works through the package names in the "packages" extra one at a time: a ring spins without end
 * while hibernateNext shows each app's icon, shrinks it over 500 ms, then ends that package's
 * processes and moves index on. Each step starts the next one from the icon animation's end
 * callback, so only one package is in progress at a time and all work stays on the main thread.
 * After the last package, onSavingEnd stops the ring, stores the finish time under "power_time"
 * and opens the finish page with the app count. onDestroy detaches the icon animator so that
 * closing the screen stops the chain.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityPhoneSuperSavingNowBinding;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import java.util.ArrayList;

import app.anim.progress.ProgressAnimatorUpdater;
import app.common2.AppUtils;
import app.common2.CacheSettings;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;

/**
 * Hibernates the apps named by the extra "packages" one by one (their background processes are
 * ended while each icon shrinks into the turning ring), records the time and opens the finish
 * page.
 */
public class PhoneSuperSavingNowActivity extends BaseActivity {
    public ActivityPhoneSuperSavingNowBinding binding;
    public ArrayList<String> packages;
    /**
     * Position of the next package to handle; it advances only in the icon animator's end
     * callback.
     */
    public int index;
    /**
     * Repeats 0→1 every 1000 ms until onSavingEnd or onDestroy cancels it.
     */
    public ValueAnimator ringAnimator;
    public ValueAnimator iconAnimator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneSuperSavingNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        packages = getIntent().getStringArrayListExtra("packages");
        // A missing extra becomes an empty list, so hibernateNext goes straight to onSavingEnd and
        // the finish page gets an empty count.
        if (packages == null) {
            packages = new ArrayList<>();
        }
        ringAnimator = ValueAnimator.ofFloat(0f, 1f);
        ringAnimator.setDuration(1000);
        ringAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ringAnimator.addUpdateListener(new ProgressAnimatorUpdater(0f, binding.ivRing, 2));
        ringAnimator.start();
        // Starts the chain; the call returns right after the first animation starts, and later
        // steps run from end callbacks, so the stack does not grow with the number of packages.
        hibernateNext();
    }

    public void hibernateNext() {
        // Ends the chain: with 3 packages, the calls at index 0, 1 and 2 animate, and the call at
        // index 3 finishes.
        if (index >= packages.size()) {
            onSavingEnd();
            return;
        }
        String packageName = packages.get(index);
        // Apps without a loadable icon show the generic file drawable instead.
        Bitmap icon = AppUtils.getAppIcon(this, packageName);
        if (icon != null) {
            binding.ivIcon.setImageBitmap(icon);
        } else {
            binding.ivIcon.setImageResource(R.drawable.clean_file_icon);
        }
        // Progress is one-based: for the first of 3 packages the string gets 1 and 3.
        binding.tvProgress.setText(getString(R.string.power_saving_progress, index + 1, packages.size()));
        iconAnimator = ValueAnimator.ofFloat(0f, 1f);
        iconAnimator.setDuration(500);
        iconAnimator.addUpdateListener(new ProgressAnimatorUpdater(1f, binding.ivIcon, 1));
        iconAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ends the package only after its icon has finished shrinking, then advances and
                // starts the next step.
                PrefsProvider.killAppProcess(packageName, 0);
                index++;
                hibernateNext();
            }
        });
        iconAnimator.start();
    }

    /** An icon's step: it shrinks and fades from startValue to nothing. */
    public static void onIconAnimationStep(float startValue, ImageView view, ValueAnimator animation) {
        // Scale and alpha fall together: with startValue 1 and fraction 0.25 both are 0.75, and at
        // the end both reach 0.
        float scale = startValue * (1f - animation.getAnimatedFraction());
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(scale);
    }

    /** The ring's frame: one turn from startValue degrees per cycle. */
    public static void onIconAnimationUpdate(float startValue, ImageView view, ValueAnimator animation) {
        // With startValue 0 and fraction 0.5 the ring sits at 180 degrees; 360 and 0 look the
        // same, so each repeat continues the turn without a jump.
        view.setRotation(startValue + 360f * animation.getAnimatedFraction());
    }

    public void onSavingEnd() {
        ringAnimator.cancel();
        // Stores the finish time in milliseconds under "power_time".
        CacheSettings.getCacheEditor().putLong("power_time", System.currentTimeMillis()).apply();
        Intent intent = new Intent(this, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", getString(R.string.tool_super_power_saving));
        // An empty list sends an empty string rather than "0".
        intent.putExtra("num", packages.isEmpty() ? "" : String.valueOf(packages.size()));
        intent.putExtra("unit", getString(R.string.power_unit_app));
        startActivity(intent);
        // Finishing keeps Back on the finish page from returning to this sequence.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (iconAnimator != null) {
            // Listeners go first because cancel() also calls onAnimationEnd, which would otherwise
            // end the next package's processes and keep the chain going after destruction.
            iconAnimator.removeAllListeners();
            iconAnimator.cancel();
        }
        ringAnimator.cancel();
        super.onDestroy();
    }
}
