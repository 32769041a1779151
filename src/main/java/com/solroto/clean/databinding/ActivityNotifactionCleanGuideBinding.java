/*
 * Holds the data binding for activity_notifaction_clean_guide.xml, exposing the included header
 * binding, the llGuide layout and the tvOpen text. Both inflate overloads end in bind, which
 * builds the Impl. The Impl looks each view up by id.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixrevex.wealth8.R;

/**
 * Data binding of activity_notifaction_clean_guide.xml (no variables): its views with ids.
 */
public abstract class ActivityNotifactionCleanGuideBinding extends ViewDataBinding {
  @NonNull
  public final HeaderToolBarBinding header;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final TextView tvOpen;

  /**
   * Fields are set once here from views the Impl has already found.
   */
  protected ActivityNotifactionCleanGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderToolBarBinding header, LinearLayout llGuide, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llGuide = llGuide;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static ActivityNotifactionCleanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifactionCleanGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach stays false so bind receives the layout's root rather than root.
    View view = inflater.inflate(R.layout.activity_notifaction_clean_guide, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityNotifactionCleanGuideBinding bind(@NonNull View view) {
    // No data binding component is passed.
    return new ActivityNotifactionCleanGuideBindingImpl(null, view);
  }
}
