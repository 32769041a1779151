/*
 * Wires three rows of WhiteListSettingActivity's layout, found by id in source, to the activity's
 * onClickView, so the activity must tell the rows apart by the View argument. Each view is kept in
 * a field only so that unbind can remove its listener. unbind throws if called twice, and since no
 * activity fields are bound it changes only this object.
 */
package com.solroto.clean.ui.main.activity;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

public class WhiteListSettingActivity_ViewBinding implements Unbinder {
  public WhiteListSettingActivity target;

  public View installPackageView;

  public View speedListView;

  public View softPackageView;

  @UiThread
  public WhiteListSettingActivity_ViewBinding(
      final WhiteListSettingActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each row, so its reference is copied into a field before being
    // reassigned; without that copy unbind could not reach the earlier rows.
    view = Utils.findRequiredView(source, R.id.ll_install_package, "method 'onClickView'");
    installPackageView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speed_list, "method 'onClickView'");
    speedListView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_soft_package, "method 'onClickView'");
    softPackageView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    installPackageView.setOnClickListener(null);
    installPackageView = null;
    speedListView.setOnClickListener(null);
    speedListView = null;
    softPackageView.setOnClickListener(null);
    softPackageView = null;
  }
}
