/*
 * Runs a memory speed-up. onCreate loads the running apps' memory entries on an io thread, and
 * when they arrive on the main thread it starts a 1.5 second icon animation. The animation's end
 * calls clearFinish, which ends each listed app's process, adds up their sizes, stores the clean
 * time and opens NewCleanFinishPlusActivity with the freed amount as a number and a unit.
 * onDestroy disposes the scan subscription.
 */
package com.solroto.clean.ui.clean.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivitySpeedupClearBinding;
import com.solroto.clean.databinding.ActivitySpeedupClearBindingImpl;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;

import app.anim.progress.ProgressAnimatorUpdater;
import app.common2.CacheSettings;
import app.common2.JunkScanner;
import app.system.util.DeviceUtils;
import app.util.PrefsEditorUtils;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The speed-up in progress: the running apps are listed, the icon flies through the page
 * (ProgressAnimatorUpdater mode 0), then their background processes are ended, the clean is
 * recorded and the finish page shows the memory freed.
 */
public class SpeedUpClearActivity extends BaseActivity {
    public ActivitySpeedupClearBinding binding;
    /**
     * Starts empty, so clearFinish adds up nothing until the scan result replaces it.
     */
    public ArrayList<FirstJunkInfo> apps = new ArrayList<>();
    private Disposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_speedup_clear, null);
        // The binding wraps the view inflated just above, which is then set as the content view,
        // so the binding's fields point at the views on screen.
        binding = new ActivitySpeedupClearBindingImpl(null, root);
        setContentView(root);
        binding.tvTitle.setText(R.string.tool_one_key_speed);
        binding.tvProgress.setText(R.string.speedup_running);
        binding.ivBack.setOnClickListener(v -> finish());
        disposable = Observable.fromCallable(() -> new JunkScanner().getMemoryJunk())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    apps = list;
                    // If the scan fails, the stack trace is printed and no animation starts, so
                    // the page stays until the user leaves it.
                    startIconAnimation();
                }, Throwable::printStackTrace);
    }

    private void startIconAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        // The 200 dp value is converted to pixels before it is passed on.
        animator.addUpdateListener(new ProgressAnimatorUpdater(DeviceUtils.dpToPx(200), binding.ivIcon, 0));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                clearFinish();
            }
        });
        animator.start();
    }

    /** The icon rises from startValue below its place to as far above it. */
    public static void onIconAnimationUpdate(float startValue, ImageView view, ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // The offset runs from +startValue at value 0, through 0 at 0.5, to -startValue at 1. With
        // startValue 600 and value 0.25, it is 600 - 300 = 300 px below the icon's place.
        view.setTranslationY(startValue - 2 * startValue * value);
    }

    public void clearFinish() {
        // Pressing back during the animation finishes the page, but the animator's end still
        // fires; this check then stops processes from being ended and the finish page from
        // opening.
        if (isFinishing()) {
            return;
        }
        long freed = 0;
        for (FirstJunkInfo info : apps) {
            PrefsProvider.killAppProcess(info.getAppPackageName(), info.getPid());
            freed += info.getTotalSize();
        }
        PrefsEditorUtils.putCurrentTime(CacheSettings.getCacheEditor(), "clean_time");
        CountEntity entity = PrefsProvider.toCountEntity(freed);
        Intent intent = new Intent(this, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", getString(R.string.tool_one_key_speed));
        intent.putExtra("num", entity.getTotalSize());
        intent.putExtra("unit", entity.getUnit());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null if onCreate ended before subscribing. Disposing stops a late scan result from
        // reaching a destroyed page.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
