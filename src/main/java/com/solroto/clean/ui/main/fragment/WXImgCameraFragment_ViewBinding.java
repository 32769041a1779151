/*
 * Looks up views in an inflated layout, stores them in a WXImgCameraFragment's fields, and routes
 * taps on the delete and save buttons to its onClickView through debounced listeners. The
 * constructor does the binding and unbind undoes it, so unbind may only run after construction and
 * only once.
 */
package com.solroto.clean.ui.main.fragment;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

public class WXImgCameraFragment_ViewBinding implements Unbinder {
    public WXImgCameraFragment target;
  /**
   * Kept so unbind can detach the button listeners, since the target's fields are cleared first
   * and btn_save has no field at all.
   */
  public View delView;
  public View saveView;

    @UiThread
    public WXImgCameraFragment_ViewBinding(WXImgCameraFragment target, View source) {
        this.target = target;

    // The quoted description names the field in the error raised when the id is absent from source
    // or the view has the wrong type.
    target.mListView = Utils.castView(Utils.findRequiredView(source, R.id.list_view_camera, "field 'mListView'"), R.id.list_view_camera, "field 'mListView'", ExpandableListView.class);
    target.mLLEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty_view, "field 'mLLEmptyView'"), R.id.ll_empty_view, "field 'mLLEmptyView'", LinearLayout.class);
    // One lookup serves both the mBtnDel field and the click handler.
    View view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    this.delView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickView(v);
      }
    });
    target.mLLCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLLCheckAll'"), R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
    // The save button is bound only for clicks, with no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
    this.saveView = view;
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
        WXImgCameraFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of clearing
        // twice.
        if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

    target.mListView = null;
    target.mLLEmptyView = null;
    target.mBtnDel = null;
    target.mLLCheckAll = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    delView.setOnClickListener(null);
    delView = null;

    saveView.setOnClickListener(null);
    saveView = null;

  }
}
