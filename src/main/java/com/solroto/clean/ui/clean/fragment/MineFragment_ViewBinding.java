/*
 * Connects MineFragment to its inflated layout. The constructor looks up the scroll view and
 * stores it in the fragment's field. It then attaches a debounced click listener to nine more
 * views, and every listener forwards to the fragment's onViewClicked. It keeps its own reference
 * to each of those nine views only so that unbind can detach the listeners later. Call the
 * constructor once per inflated layout and unbind once when the view is torn down; a second unbind
 * throws.
 */
package com.solroto.clean.ui.clean.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.clean.view.ObservableScrollView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that the bindings
   * were already cleared.
   */
  public MineFragment target;

  /**
   * This and the view fields below are set once in the constructor and read only by unbind, which
   * removes their listeners and then nulls them.
   */
  public View headImgView;

  public View bodyDataView;

  public View walletView;

  public View stepRecordView;

  public View settingView;

  public View kefuView;

  public View inviteFriendView;

  public View phoneNumView;

  public View withdrawalView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: findRequiredView fails if source has no view with this id, and castView
    // fails if the view found is not an ObservableScrollView.
    target.mScrollView = Utils.castView(Utils.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'"), R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    settingView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click too closely.
    // All nine views call the same onViewClicked, and the clicked view v is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each block below repeats the same pattern: a required lookup, storing the view for unbind,
    // then a debounced listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.head_img_iv, "method 'onViewClicked'");
    headImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_num_tv, "method 'onViewClicked'");
    phoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_invite_friend, "method 'onViewClicked'");
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.body_data_ll, "method 'onViewClicked'");
    bodyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_record_ll, "method 'onViewClicked'");
    stepRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_ll, "method 'onViewClicked'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_ll, "method 'onViewClicked'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_ll, "method 'onViewClicked'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call fails loudly here instead of trying to clear views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the fragment even if a later line throws.
    this.target = null;

    // Drops the fragment's reference to the scroll view so the old view hierarchy is not kept
    // alive through the fragment.
    target.mScrollView = null;

    // The anonymous listeners capture target, so removing them stops the views from reaching the
    // fragment. Nulling each field afterwards leaves no path from this binding back to the views.
    settingView.setOnClickListener(null);
    settingView = null;
    headImgView.setOnClickListener(null);
    headImgView = null;
    phoneNumView.setOnClickListener(null);
    phoneNumView = null;
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
    bodyDataView.setOnClickListener(null);
    bodyDataView = null;
    stepRecordView.setOnClickListener(null);
    stepRecordView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    walletView.setOnClickListener(null);
    walletView = null;
  }
}
