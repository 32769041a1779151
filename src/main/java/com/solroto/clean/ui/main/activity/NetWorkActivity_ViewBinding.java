/*
 * Binds three views of a NetWorkActivity layout into the activity's fields and clears them again.
 * The constructor looks up each view by id in source and casts it to the field's type. unbind
 * nulls the same fields and may run only once.
 */
package com.solroto.clean.ui.main.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

import com.airbnb.lottie.LottieAnimationView;

public class NetWorkActivity_ViewBinding implements Unbinder {
  public NetWorkActivity target;

  /**
   * Each lookup throws an exception that names the field when the id is absent from source or the
   * view has another type, so a layout missing any of the three ids stops construction.
   */
  @UiThread
  public NetWorkActivity_ViewBinding(NetWorkActivity target, View source) {
    this.target = target;

    target.mLottieAnimationView = Utils.castView(Utils.findRequiredView(source, R.id.lottie, "field 'mLottieAnimationView'"), R.id.lottie, "field 'mLottieAnimationView'", LottieAnimationView.class);
    target.mNumTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_num, "field 'mNumTv'"), R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mNetNumTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_net_num, "field 'mNetNumTv'"), R.id.tv_net_num, "field 'mNetNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetWorkActivity target = this.target;
    // Because this.target is nulled on the first call, a second unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieAnimationView = null;
    target.mNumTv = null;
    target.mNetNumTv = null;
  }
}
