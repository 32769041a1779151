/*
 * Binds WhiteListSpeedAddActivity to its layout: the constructor fills six activity fields with
 * views found by id and cast to their widget types, and routes clicks on the add button and the
 * back image to the activity's onClickView. unbind reverses this once, nulling those fields and
 * removing both listeners; a second call throws.
 */
package com.solroto.clean.ui.main.activity;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

public class WhiteListSpeedAddActivity_ViewBinding implements Unbinder {
  public WhiteListSpeedAddActivity target;

  public View btnAddView;

  public View imgBackView;

  @UiThread
  public WhiteListSpeedAddActivity_ViewBinding(final WhiteListSpeedAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view, "field 'mRecyclerView'"), R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    // The add button is both a field and a click source, so it is looked up once, and that single
    // view is cast into mBtnAdd and kept in btnAddView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onClickView'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickView(v);
      }
    });
    target.mCheckBoxAll = Utils.castView(Utils.findRequiredView(source, R.id.check_all, "field 'mCheckBoxAll'"), R.id.check_all, "field 'mCheckBoxAll'", ImageButton.class);
    target.mCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.ll_check_all, "field 'mCheckAll'"), R.id.ll_check_all, "field 'mCheckAll'", LinearLayout.class);
    target.mTvSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_sub_title, "field 'mTvSubTitle'"), R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvAddTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_title, "field 'mTvAddTitle'"), R.id.tv_add_title, "field 'mTvAddTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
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
    // The target is copied to a local before this.target is nulled, so the activity's fields can
    // still be cleared after the binding is marked as released.
    WhiteListSpeedAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnAdd = null;
    target.mCheckBoxAll = null;
    target.mCheckAll = null;
    target.mTvSubTitle = null;
    target.mTvAddTitle = null;

    // Removing the listeners drops each anonymous class's captured reference to the activity, so a
    // later click can no longer reach onClickView.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
