/*
 * Connects NewPlusCleanMainFragment to its inflated layout. The constructor copies fourteen
 * required views into the fragment's fields, casting each one to its expected widget type. It also
 * attaches debounced click listeners to three views, all of which call the fragment's nowClean.
 * The deep-clean layout is looked up once and serves both as a field and as a click source. The
 * constructor must run once per inflated layout and unbind once afterwards. unbind nulls the
 * fragment's fields, then detaches the three listeners, and it throws if called again.
 */
package com.solroto.clean.ui.clean.fragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.view.HomeMainTableView;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.clean.widget.ClearCardView;
import com.solroto.clean.widget.CommonTitleLayout;

public class NewPlusCleanMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks this to reject a repeated call.
   */
  public NewPlusCleanMainFragment target;

  /**
   * These three view references are kept only so unbind can detach their listeners.
   * lottieTopCenterView and cleanResultView are not copied into the fragment.
   */
  public View deepCleanView;

  public View lottieTopCenterView;

  public View cleanResultView;

  @UiThread
  public NewPlusCleanMainFragment_ViewBinding(final NewPlusCleanMainFragment target,
      View source) {
    this.target = target;

    View view;
    // Each line here fails during binding if the id is absent from source or the view is not of
    // the given class. A layout change therefore shows up when the fragment is created, not when
    // the field is first used.
    target.tvCleanUp = Utils.castView(Utils.findRequiredView(source, R.id.tv_clean_up, "field 'tvCleanUp'"), R.id.tv_clean_up, "field 'tvCleanUp'", TextView.class);
    target.homeMainTableView = Utils.castView(Utils.findRequiredView(source, R.id.home_main_table, "field 'homeMainTableView'"), R.id.home_main_table, "field 'homeMainTableView'", HomeMainTableView.class);
    target.homeToolTableView = Utils.castView(Utils.findRequiredView(source, R.id.home_tool_table, "field 'homeToolTableView'"), R.id.home_tool_table, "field 'homeToolTableView'", HomeToolTableView.class);
    target.clearVideoLayout = Utils.castView(Utils.findRequiredView(source, R.id.clear_card_video, "field 'clearVideoLayout'"), R.id.clear_card_video, "field 'clearVideoLayout'", ClearCardView.class);
    target.clearImageLayout = Utils.castView(Utils.findRequiredView(source, R.id.clear_card_image, "field 'clearImageLayout'"), R.id.clear_card_image, "field 'clearImageLayout'", ClearCardView.class);
    target.clearSoundLayout = Utils.castView(Utils.findRequiredView(source, R.id.clear_card_sound, "field 'clearSoundLayout'"), R.id.clear_card_sound, "field 'clearSoundLayout'", ClearCardView.class);
    target.commonTitleLayout = Utils.castView(Utils.findRequiredView(source, R.id.commonTitleLayout, "field 'commonTitleLayout'"), R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
    target.mScrollView = Utils.castView(Utils.findRequiredView(source, R.id.layout_scroll, "field 'mScrollView'"), R.id.layout_scroll, "field 'mScrollView'", ObservableScrollView.class);
    target.adClean = Utils.castView(Utils.findRequiredView(source, R.id.ad_clean, "field 'adClean'"), R.id.ad_clean, "field 'adClean'", FrameLayout.class);
    target.ivPermissionGuide = Utils.castView(Utils.findRequiredView(source, R.id.ivPermissionGuide, "field 'ivPermissionGuide'"), R.id.ivPermissionGuide, "field 'ivPermissionGuide'", ImageView.class);
    target.frameDeviceInfo = Utils.castView(Utils.findRequiredView(source, R.id.frame_deviceInfo, "field 'frameDeviceInfo'"), R.id.frame_deviceInfo, "field 'frameDeviceInfo'", FrameLayout.class);
    // A single lookup serves both the layoutDeepClean field and the nowClean listener; the
    // description string names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.layout_deep_clean, "field 'layoutDeepClean' and method 'nowClean'");
    // The same View object is cast into the fragment field and kept as deepCleanView, so the view
    // is found only once.
    target.layoutDeepClean = Utils.castView(view, R.id.layout_deep_clean, "field 'layoutDeepClean'", LinearLayout.class);
    deepCleanView = view;
    // Debouncing drops a click that follows another debounced click too closely, which keeps rapid
    // taps from starting nowClean twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nowClean(v);
      }
    });
    target.mIvImg = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg, "field 'mIvImg'"), R.id.iv_bg, "field 'mIvImg'", ImageView.class);
    target.mLayoutBtnClean = Utils.castView(Utils.findRequiredView(source, R.id.layout_btn_clean, "field 'mLayoutBtnClean'"), R.id.layout_btn_clean, "field 'mLayoutBtnClean'", LinearLayout.class);
    // This view and the next are bound only for clicks. Together with the deep-clean layout, three
    // separate views start the same nowClean action.
    view = Utils.findRequiredView(source, R.id.view_lottie_top_center, "method 'nowClean'");
    lottieTopCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nowClean(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clean_result, "method 'nowClean'");
    cleanResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nowClean(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlusCleanMainFragment target = this.target;
    // Fails loudly on a second unbind instead of calling methods on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding releases the fragment even if a later step throws.
    this.target = null;

    // Every view field set in the constructor is nulled here, fourteen in all, so the fragment
    // does not keep the destroyed view hierarchy alive.
    target.tvCleanUp = null;
    target.homeMainTableView = null;
    target.homeToolTableView = null;
    target.clearVideoLayout = null;
    target.clearImageLayout = null;
    target.clearSoundLayout = null;
    target.commonTitleLayout = null;
    target.mScrollView = null;
    target.adClean = null;
    target.ivPermissionGuide = null;
    target.frameDeviceInfo = null;
    target.layoutDeepClean = null;
    target.mIvImg = null;
    target.mLayoutBtnClean = null;

    // The listeners capture target, so removing them breaks the view-to-fragment link. Nulling
    // each field afterwards drops this binding's last reference to the views.
    deepCleanView.setOnClickListener(null);
    deepCleanView = null;
    lottieTopCenterView.setOnClickListener(null);
    lottieTopCenterView = null;
    cleanResultView.setOnClickListener(null);
    cleanResultView = null;
  }
}
