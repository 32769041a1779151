/*
 * Builds its layout in code: a large count, a unit label and a white clean button on a green
 * vertical strip. setScore shows a number. startCleanAnim disables the button and animates a float
 * from the given count down to 0 over 1.5 s, then runs onEnd. When the view is detached from its
 * window, the animator's listeners are removed before it is cancelled, so onEnd does not run for a
 * view that has gone.
 */
package com.solroto.clean.tool.notify.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import animation.AnimatorUpdateRouter;
import app.clean.dispatch.ViewClickListener;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;

/**
 * The notification cleaner's count: the number of notifications, a clean button, and the count
 * running down to 0 while they are cleaned.
 */
public class NotityCleanAnimView extends LinearLayout {

    public interface ClickListener {
        void onClick();
    }

    public final TextView scoreTextView;
    public final TextView cleanTextView;
    /**
     * Null until the host calls setClickListener. NotifyCleanDetailActivity sets it to startClean.
     */
    public ClickListener clickListener;
    /**
     * The animator started by the last startCleanAnim call. It stays null until then, which the
     * check on detach allows for.
     */
    private ValueAnimator animator;

    public NotityCleanAnimView(Context context) {
        this(context, null);
    }

    public NotityCleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.rgb(0x28, 0xD0, 0xAA));
        // The body itself takes clicks so they do not reach what is under it.
        setOnClickListener(new ClickDispatcher(this));

        scoreTextView = new TextView(context);
        scoreTextView.setTextSize(56);
        scoreTextView.setTextColor(Color.WHITE);
        scoreTextView.setPadding(0, 96, 0, 0);
        addView(scoreTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView unit = new TextView(context);
        unit.setTextSize(16);
        unit.setTextColor(Color.WHITE);
        unit.setText(R.string.notify_clean_count);
        addView(unit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        cleanTextView = new TextView(context);
        cleanTextView.setTextSize(16);
        // The button text uses the same green as the background.
        cleanTextView.setTextColor(Color.rgb(0x28, 0xD0, 0xAA));
        cleanTextView.setBackgroundColor(Color.WHITE);
        cleanTextView.setGravity(Gravity.CENTER);
        cleanTextView.setPadding(48, 24, 48, 24);
        cleanTextView.setText(R.string.notify_clean_now);
        cleanTextView.setOnClickListener(new ViewClickListener(this));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = 96;
        addView(cleanTextView, params);
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setScore(int score) {
        scoreTextView.setText(String.valueOf(score));
    }

    /** Runs the count from {@code from} down to 0, then calls {@code onEnd}. */
    public void startCleanAnim(int from, Runnable onEnd) {
        // Disabling the button keeps a second tap from starting a second animation and a second
        // onEnd.
        cleanTextView.setEnabled(false);
        // From 5, the values run 5.0 down to 0.0. From 0, the value stays 0 but onEnd still comes
        // only after the full 1500 ms.
        animator = ValueAnimator.ofFloat(from, 0f);
        animator.setDuration(1500L);
        // Each frame's value is handed to an AnimatorUpdateRouter bound to this view.
        animator.addUpdateListener(new AnimatorUpdateRouter(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires when the animator is cancelled, not only when it runs
                // to the end.
                onEnd.run();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Removing the listeners first matters: without it, cancel() would reach
            // onAnimationEnd and run onEnd after the view has left its window.
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
