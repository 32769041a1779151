package com.solroto.clean.ui.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.callback3.Action;
import app.clean.dispatch.TaskDispatcher;
import app.util2.AnimViewHolder;
import cn.ixrevex.wealth8.R;

/**
 * The speed-up page shown over the app list: the icon flies up while the page shrinks to its
 * header and the speed frames play (TaskDispatcher kind 16); then the end action runs.
 */
public class AccessAnimView extends RelativeLayout {
    public final Context context;
    public View maskView;
    public RelativeLayout container;
    public ImageView iconView;
    public View frameView;
    public ValueAnimator animator;
    public Action endAction;

    public AccessAnimView(Context context) {
        this(context, null);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_access_anim, this, true);
        maskView = findViewById(R.id.view_access_mask);
        container = findViewById(R.id.layout_access_container);
        iconView = findViewById(R.id.iv_access_icon);
        frameView = findViewById(R.id.view_access_frame);
    }

    public void setAnimationEnd(Action action) {
        this.endAction = action;
    }

    /** Shows the view and starts the animation on its next frame. */
    public void startAnim() {
        setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.VISIBLE);
        post(new TaskDispatcher(new AnimViewHolder(this)));
    }

    public void onAnimationEnd() {
        if (endAction != null) {
            endAction.perform();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
