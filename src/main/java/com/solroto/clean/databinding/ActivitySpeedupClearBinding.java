/*
 * Holds the back and icon images and the progress and title texts of the speed-up clear layout. A
 * subclass passes the views it finds together with the root and the local field count that
 * ViewDataBinding uses; the fields are final, so they are set once in this constructor.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_speedup_clear.xml: its views with ids.
 */
public abstract class ActivitySpeedupClearBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTitle;

    protected ActivitySpeedupClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivIcon, TextView tvProgress, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }
}
