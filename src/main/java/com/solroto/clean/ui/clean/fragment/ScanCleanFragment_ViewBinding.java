/*
 * Wires the views of a fragment's layout into that fragment's fields and later releases them. The
 * constructor looks up each view in the given root by resource id and stores it in the matching
 * field of the target fragment. unbind() drops the stored target and nulls those same fields, and
 * it may run only once per binding.
 */
package com.solroto.clean.ui.clean.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.widget.FuturaRoundTextView;

public class ScanCleanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; null means unbind() has already run.
   */
  public ScanCleanFragment target;

  @UiThread
  public ScanCleanFragment_ViewBinding(ScanCleanFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class, and the error message names the field.
    target.tv_back = Utils.castView(Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'", TextView.class);
    target.iv_clean_bg01 = Utils.castView(Utils.findRequiredView(source, R.id.iv_clean_bg01, "field 'iv_clean_bg01'"), R.id.iv_clean_bg01, "field 'iv_clean_bg01'", TextView.class);
    target.iv_clean_bg02 = Utils.castView(Utils.findRequiredView(source, R.id.iv_clean_bg02, "field 'iv_clean_bg02'"), R.id.iv_clean_bg02, "field 'iv_clean_bg02'", TextView.class);
    target.iv_clean_bg03 = Utils.castView(Utils.findRequiredView(source, R.id.iv_clean_bg03, "field 'iv_clean_bg03'"), R.id.iv_clean_bg03, "field 'iv_clean_bg03'", TextView.class);
    // Both animation views are typed as LottieAnimationView, so a plain view at these ids fails
    // the cast.
    target.view_lottie_bottom = Utils.castView(Utils.findRequiredView(source, R.id.view_lottie_bottom, "field 'view_lottie_bottom'"), R.id.view_lottie_bottom, "field 'view_lottie_bottom'", LottieAnimationView.class);
    target.view_lottie_top = Utils.castView(Utils.findRequiredView(source, R.id.view_lottie_top, "field 'view_lottie_top'"), R.id.view_lottie_top, "field 'view_lottie_top'", LottieAnimationView.class);
    target.tv_clean_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_clean_count, "field 'tv_clean_count'"), R.id.tv_clean_count, "field 'tv_clean_count'", FuturaRoundTextView.class);
    target.tv_clean_unit = Utils.castView(Utils.findRequiredView(source, R.id.tv_clean_unit, "field 'tv_clean_unit'"), R.id.tv_clean_unit, "field 'tv_clean_unit'", FuturaRoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCleanFragment target = this.target;
    // A second unbind() call reaches this check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer points at
    // the fragment.
    this.target = null;

    target.tv_back = null;
    target.iv_clean_bg01 = null;
    target.iv_clean_bg02 = null;
    target.iv_clean_bg03 = null;
    target.view_lottie_bottom = null;
    target.view_lottie_top = null;
    target.tv_clean_count = null;
    target.tv_clean_unit = null;
  }
}
