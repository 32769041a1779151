/*
 * Binds a WhiteListInstallPackgeManageActivity to its inflated layout: the constructor finds the
 * recycler view and empty-state layout by id and stores them in the activity's fields, and makes
 * clicks on the back image call the activity's onViewClick. unbind may run only once after
 * construction; it clears those fields and detaches the listener.
 */
package com.solroto.clean.ui.main.activity;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

public class WhiteListInstallPackgeManageActivity_ViewBinding implements Unbinder {
  public WhiteListInstallPackgeManageActivity target;

  public View imgBackView;

  @UiThread
  public WhiteListInstallPackgeManageActivity_ViewBinding(
      final WhiteListInstallPackgeManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not a RecyclerView, so a layout that does not match stops binding here.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view, "field 'mRecyclerView'"), R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLLEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.ll_install_empty_view, "field 'mLLEmptyView'"), R.id.ll_install_empty_view, "field 'mLLEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WhiteListInstallPackgeManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLLEmptyView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
