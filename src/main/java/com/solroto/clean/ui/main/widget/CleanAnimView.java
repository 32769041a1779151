/*
 * Runs the cleaning countdown. startCleanAnim parses the displayed total and animates it down to
 * zero over 1.5 seconds while blending the background colour, and it passes each frame's colour to
 * the progress listener. When the countdown ends, the hint switches to the cleaned text and the
 * end action runs. The listeners and the end action are plain fields that are set beforehand; each
 * may be left null.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solroto.clean.ui.main.bean.CountEntity;

import app.callback2.ProgressListener;
import app.callback3.Action;
import app.common2.NumberUtils;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;

/**
 * The cleaning page shown while files are removed: the cleaned amount counts down to 0 while the
 * background turns from orange to green (each colour goes to the progress listener, for the
 * status bar), then the end action runs. The back mark calls the click callback.
 */
public class CleanAnimView extends FrameLayout {
    public interface CleanAnimClickCallback {
        void onClick();
    }

    public CleanAnimClickCallback clickCallback;
    public ProgressListener progressListener;
    public Action endAction;
    public TextView tvTitle;
    public TextView tvSize;
    public TextView tvUnit;
    public TextView tvHint;

    public CleanAnimView(Context context) {
        this(context, null);
    }

    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_clean_anim, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvSize = findViewById(R.id.tv_clean_size);
        tvUnit = findViewById(R.id.tv_clean_unit);
        tvHint = findViewById(R.id.tv_clean_hint);
        // The back mark's click goes through a ClickDispatcher built on this view.
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setListener(CleanAnimClickCallback callback) {
        this.clickCallback = callback;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setAnimationEnd(Action action) {
        this.endAction = action;
    }

    public void startCleanAnim(CountEntity entity) {
        // The raw total string is shown first, then overwritten on each frame by the animated
        // value.
        float total = NumberUtils.parseFloatSafe(entity.getTotalSize());
        tvUnit.setText(entity.getUnit());
        tvSize.setText(entity.getTotalSize());
        ValueAnimator count = ValueAnimator.ofFloat(total, 0f);
        count.setDuration(1500);
        // The value and the colour follow the same animated fraction. With a total of 120, the
        // frame where the fraction is 0.5 shows 60.0 and a colour halfway between the two ends.
        count.addUpdateListener(animation -> {
            tvSize.setText(NumberUtils.formatOneDecimal((Float) animation.getAnimatedValue()));
            int color = (Integer) new ArgbEvaluator().evaluate(animation.getAnimatedFraction(), 0xFFFD6F46, 0xFF1FBF6A);
            // The background view is looked up again on every frame rather than kept in a field.
            findViewById(R.id.layout_clean_anim).setBackgroundColor(color);
            if (progressListener != null) {
                progressListener.onProgress(color);
            }
        });
        count.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only once the countdown reaches 0; the end action fires after the hint
                // changes.
                tvHint.setText(R.string.clean_cleaned);
                if (endAction != null) {
                    endAction.perform();
                }
            }
        });
        count.start();
    }
}
