/*
 * Holds the icon, name and state views of one scan item layout; a subclass supplies them after its
 * id lookups, along with the root and a local field count for ViewDataBinding. All three are final
 * and set only in this constructor.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_scan_layout.xml: its views with ids.
 */
public abstract class BindItemScan extends ViewDataBinding {
    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final TextView scanName;

    @NonNull
    public final TextView scanState;

    protected BindItemScan(Object _bindingComponent, View _root, int _localFieldCount, ImageView scanIcon, TextView scanName, TextView scanState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanIcon = scanIcon;
        this.scanName = scanName;
        this.scanState = scanState;
    }
}
