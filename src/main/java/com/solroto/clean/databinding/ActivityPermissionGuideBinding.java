/*
 * Holds the three text views of the permission guide layout, going by their ids: a back title, an
 * overlay button and an app settings button. ViewDataBinding receives the root and a local field
 * count, and the subclass supplies the views it looked up.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_permission_guide.xml: its views with ids.
 */
public abstract class ActivityPermissionGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTitle;

    @NonNull
    public final TextView btnOverlay;

    @NonNull
    public final TextView btnAppSettings;

    protected ActivityPermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTitle, TextView btnOverlay, TextView btnAppSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitle = backTitle;
        this.btnOverlay = btnOverlay;
        this.btnAppSettings = btnAppSettings;
    }
}
