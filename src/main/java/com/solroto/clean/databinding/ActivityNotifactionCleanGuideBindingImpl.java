/*
 * Builds the binding for activity_notifaction_clean_guide.xml by finding header, ll_guide and
 * tv_open under the root and handing them to the base constructor. It then marks one bind pass as
 * due. That pass has nothing to set.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ixrevex.wealth8.R;

/**
 * The binding of activity_notifaction_clean_guide.xml as the data-binding compiler makes it for a layout without variables:
 * the views are looked up once and there is nothing to bind.
 */
public class ActivityNotifactionCleanGuideBindingImpl extends ActivityNotifactionCleanGuideBinding {
  /**
   * All bits start set until invalidateAll in the constructor narrows this to one.
   */
  private long mDirtyFlags = -1L;

  public ActivityNotifactionCleanGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The included header is wrapped by its own binding's bind. The casts need ll_guide and
    // tv_open to be a LinearLayout and a TextView.
    super(bindingComponent, root, 0,
        HeaderToolBarBinding.bind(root.findViewById(R.id.header)),
        (LinearLayout) root.findViewById(R.id.ll_guide),
        (TextView) root.findViewById(R.id.tv_open));
    // Clears the root's tag once the views are found.
    root.setTag(null);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag ends the pass; there are no views to update.
      mDirtyFlags = 0;
    }
  }
}
