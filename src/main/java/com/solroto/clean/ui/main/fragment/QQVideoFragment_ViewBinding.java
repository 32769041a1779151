/*
 * Binds a QQVideoFragment's view fields from a source view hierarchy and sends clicks on the
 * delete and save buttons to the fragment's onClickView. The constructor finds each required view,
 * casts it to its widget type and stores it on the fragment. Later, unbind clears those fields and
 * detaches both listeners, and it can succeed only once per binding.
 */
package com.solroto.clean.ui.main.fragment;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

public class QQVideoFragment_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  public QQVideoFragment target;

  public View viewBtnDel;

  /**
   * The save button has no field on the fragment, so this is the only reference unbind can use to
   * detach its listener.
   */
  public View viewBtnSave;

  @UiThread
  public QQVideoFragment_ViewBinding(final QQVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.castView(Utils.findRequiredView(source, R.id.list_view_camera, "field 'mListView'"),
        R.id.list_view_camera, "field 'mListView'", ExpandableListView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty_view, "field 'mEmptyView'"),
        R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mTxtEmptyTile = Utils.castView(Utils.findRequiredView(source, R.id.txt_empty_title, "field 'mTxtEmptyTile'"),
        R.id.txt_empty_title, "field 'mTxtEmptyTile'", TextView.class);
    // A single lookup feeds both the field and the listener, and the description names both uses
    // so a missing view's error reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    viewBtnDel = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickView(v);
      }
    });
    target.mLLCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLLCheckAll'"),
        R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
    viewBtnSave = view;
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
    QQVideoFragment target = this.target;
    // A second call throws instead of passing silently, because the view references below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTxtEmptyTile = null;
    target.mBtnDel = null;
    target.mLLCheckAll = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment captured as target.
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
