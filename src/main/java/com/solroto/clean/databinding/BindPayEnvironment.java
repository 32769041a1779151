/*
 * Holds an icon, a name and a state text for one payment environment item, going by its ids; a
 * subclass passes them in with the root and the local field count. The fields are final and set
 * only here.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_pay_environment.xml: its views with ids.
 */
public abstract class BindPayEnvironment extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    protected BindPayEnvironment(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvState = tvState;
    }
}
