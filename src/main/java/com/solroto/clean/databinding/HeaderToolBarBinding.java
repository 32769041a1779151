/*
 * Holds the back image and title text of the header bar and creates the binding, either by
 * inflating the layout or by wrapping a view that is already inflated. Both paths end in bind.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixrevex.wealth8.R;

/**
 * Data binding of header_tool_bar.xml (no variables): its views with ids.
 */
public abstract class HeaderToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected HeaderToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the view can be added by hand below; root, if given, supplies layout
    // params.
    View view = inflater.inflate(R.layout.header_tool_bar, root, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HeaderToolBarBinding bind(@NonNull View view) {
    // Passes no DataBindingComponent; the view must be this layout's root so that its ids are
    // found.
    return new HeaderToolBarBindingImpl(null, view);
  }
}
