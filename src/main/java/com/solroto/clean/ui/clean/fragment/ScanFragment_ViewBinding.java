/*
 * Binds the scan screen's views into fields of a ScanFragment and later clears them. The
 * constructor looks up each view by id in the given root view and casts it to the field's type.
 * unbind drops the stored target and nulls every bound field, and it may run only once per
 * binding.
 */
package com.solroto.clean.ui.clean.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.widget.FuturaRoundTextView;

public class ScanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  public ScanFragment target;

  @UiThread
  public ScanFragment_ViewBinding(ScanFragment target, View source) {
    this.target = target;

    // findRequiredView fails if the id is absent from source, and castView fails if the view is
    // not of the given class; the quoted field name labels either error.
    target.lottie_animation_view = Utils.castView(Utils.findRequiredView(source, R.id.lottie_animation_view, "field 'lottie_animation_view'"), R.id.lottie_animation_view, "field 'lottie_animation_view'", SVGAImageView.class);
    target.tv_junk_total = Utils.castView(Utils.findRequiredView(source, R.id.tv_junk_total, "field 'tv_junk_total'"), R.id.tv_junk_total, "field 'tv_junk_total'", FuturaRoundTextView.class);
    target.tv_junk_unit = Utils.castView(Utils.findRequiredView(source, R.id.tv_junk_unit, "field 'tv_junk_unit'"), R.id.tv_junk_unit, "field 'tv_junk_unit'", FuturaRoundTextView.class);
    target.tv_scanning_progress_file = Utils.castView(Utils.findRequiredView(source, R.id.tv_scanning_progress_file, "field 'tv_scanning_progress_file'"), R.id.tv_scanning_progress_file, "field 'tv_scanning_progress_file'", TextView.class);
    target.rv_content_list = Utils.castView(Utils.findRequiredView(source, R.id.rv_content_list, "field 'rv_content_list'"), R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
    target.tv_stop_clean = Utils.castView(Utils.findRequiredView(source, R.id.tv_stop_clean, "field 'tv_stop_clean'"), R.id.tv_stop_clean, "field 'tv_stop_clean'", TextView.class);
    target.iv_back = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'"), R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the fragment from holding its views after unbind.
    target.lottie_animation_view = null;
    target.tv_junk_total = null;
    target.tv_junk_unit = null;
    target.tv_scanning_progress_file = null;
    target.rv_content_list = null;
    target.tv_stop_clean = null;
    target.iv_back = null;
  }
}
