/*
 * Looks up the sixteen views of the cleaning home page under the given root, hands them to the
 * parent class, then marks the binding dirty. With no variables and no observable fields, the
 * rebind cycle only moves the dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.view.HomeMainTableView;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.clean.widget.ClearCardView;
import com.solroto.clean.widget.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ixrevex.wealth8.R;

/**
 * The binding of fragment_new_plus_clean_main.xml as the data-binding compiler makes it for a layout without variables:
 * the views are looked up once and there is nothing to bind.
 */
public class FragmentNewPlusCleanMainBindingImpl extends FragmentNewPlusCleanMainBinding {
  /**
   * Guarded by this object's monitor in all three methods that touch it.
   */
  private long mDirtyFlags = -1L;

  public FragmentNewPlusCleanMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each id is searched for under root. A missing one leaves its field null, and a view of
    // another class throws ClassCastException.
    super(bindingComponent, root, 0,
        (CommonTitleLayout) root.findViewById(R.id.commonTitleLayout),
        (ObservableScrollView) root.findViewById(R.id.layout_scroll),
        (ImageView) root.findViewById(R.id.iv_bg),
        (LinearLayout) root.findViewById(R.id.layout_deep_clean),
        root.findViewById(R.id.view_lottie_top_center),
        (TextView) root.findViewById(R.id.tv_clean_up),
        (LinearLayout) root.findViewById(R.id.layout_clean_result),
        (LinearLayout) root.findViewById(R.id.layout_btn_clean),
        (ImageView) root.findViewById(R.id.ivPermissionGuide),
        (HomeMainTableView) root.findViewById(R.id.home_main_table),
        (HomeToolTableView) root.findViewById(R.id.home_tool_table),
        (ClearCardView) root.findViewById(R.id.clear_card_video),
        (ClearCardView) root.findViewById(R.id.clear_card_image),
        (ClearCardView) root.findViewById(R.id.clear_card_sound),
        (FrameLayout) root.findViewById(R.id.frame_deviceInfo),
        (FrameLayout) root.findViewById(R.id.ad_clean));
    root.setTag(null);
    // Sets the flag and schedules a rebind, so hasPendingBindings stays true until executeBindings
    // runs.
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

  /**
   * Keeps nothing; true is returned for any id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * No fields are observed (the count passed above is 0), so no change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
