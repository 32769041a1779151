/*
 * Holds the header and switch views of the notification bar settings layout and offers three ways
 * to get a binding: inflate with no parent, inflate against a parent, or bind a view that is
 * already inflated. Both inflate paths end in bind, which creates
 * ActivityNotificationBarMessageSetBindingImpl to look the views up.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.suke.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixrevex.wealth8.R;

/**
 * Data binding of activity_notification_bar_message_set.xml (no variables): its views with ids.
 */
public abstract class ActivityNotificationBarMessageSetBinding extends ViewDataBinding {
  @NonNull
  public final HeaderToolBarBinding header;

  @NonNull
  public final SwitchButton sbNotify;

  protected ActivityNotificationBarMessageSetBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderToolBarBinding header, SwitchButton sbNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.sbNotify = sbNotify;
  }

  @NonNull
  public static ActivityNotificationBarMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBarMessageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed so the root's layout attributes become LayoutParams, but attaching is
    // done by hand below; when attachToRoot is true, root must be non-null or addView throws.
    View view = inflater.inflate(R.layout.activity_notification_bar_message_set, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityNotificationBarMessageSetBinding bind(@NonNull View view) {
    return new ActivityNotificationBarMessageSetBindingImpl(null, view);
  }
}
