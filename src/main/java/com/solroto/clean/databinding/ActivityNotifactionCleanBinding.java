/*
 * Holds the data binding for activity_notifaction_clean.xml, exposing the included header binding,
 * the ivSet text and the animView. Both inflate overloads end in bind, which builds the Impl. The
 * Impl finds each view by id.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixrevex.wealth8.R;

/**
 * Data binding of activity_notifaction_clean.xml (no variables): its views with ids.
 */
public abstract class ActivityNotifactionCleanBinding extends ViewDataBinding {
  @NonNull
  public final HeaderToolBarBinding header;

  @NonNull
  public final TextView ivSet;

  @NonNull
  public final NotityCleanAnimView animView;

  /**
   * Fields are set once here from views the Impl has already looked up.
   */
  protected ActivityNotifactionCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderToolBarBinding header, TextView ivSet, NotityCleanAnimView animView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivSet = ivSet;
    this.animView = animView;
  }

  @NonNull
  public static ActivityNotifactionCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifactionCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach stays false so bind gets the layout's own root.
    View view = inflater.inflate(R.layout.activity_notifaction_clean, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityNotifactionCleanBinding bind(@NonNull View view) {
    // No data binding component is passed.
    return new ActivityNotifactionCleanBindingImpl(null, view);
  }
}
