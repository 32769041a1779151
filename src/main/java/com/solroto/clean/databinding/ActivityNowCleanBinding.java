/*
 * Holds the one FrameLayout of the now-clean layout; a subclass's constructor passes it in
 * together with the root and a local field count for ViewDataBinding.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_now_clean.xml: its views with ids.
 */
public abstract class ActivityNowCleanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected ActivityNowCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
