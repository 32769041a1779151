/*
 * Holds the sixteen views of the cleaning home page and inflates or wraps that layout. Both static
 * inflate methods end in bind, which builds the subclass around the view. The subclass looks up
 * each view by id and passes it to the constructor, which stores it in a final field.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.view.HomeMainTableView;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.clean.widget.ClearCardView;
import com.solroto.clean.widget.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.ixrevex.wealth8.R;

/**
 * Data binding of fragment_new_plus_clean_main.xml (no variables): its views with ids.
 */
public abstract class FragmentNewPlusCleanMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ObservableScrollView layoutScroll;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutDeepClean;

  /**
   * Kept as a plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View viewLottieTopCenter;

  @NonNull
  public final TextView tvCleanUp;

  @NonNull
  public final LinearLayout layoutCleanResult;

  @NonNull
  public final LinearLayout layoutBtnClean;

  @NonNull
  public final ImageView ivPermissionGuide;

  @NonNull
  public final HomeMainTableView homeMainTable;

  @NonNull
  public final HomeToolTableView homeToolTable;

  @NonNull
  public final ClearCardView clearCardVideo;

  @NonNull
  public final ClearCardView clearCardImage;

  @NonNull
  public final ClearCardView clearCardSound;

  @NonNull
  public final FrameLayout frameDeviceInfo;

  @NonNull
  public final FrameLayout adClean;

  /**
   * Arguments fill the fields by position. The subclass must pass them in this order, since many
   * share a type and a swap would not be caught.
   */
  protected FragmentNewPlusCleanMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayout commonTitleLayout, ObservableScrollView layoutScroll, ImageView ivBg, LinearLayout layoutDeepClean, View viewLottieTopCenter, TextView tvCleanUp, LinearLayout layoutCleanResult, LinearLayout layoutBtnClean, ImageView ivPermissionGuide, HomeMainTableView homeMainTable, HomeToolTableView homeToolTable, ClearCardView clearCardVideo, ClearCardView clearCardImage, ClearCardView clearCardSound, FrameLayout frameDeviceInfo, FrameLayout adClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.layoutScroll = layoutScroll;
    this.ivBg = ivBg;
    this.layoutDeepClean = layoutDeepClean;
    this.viewLottieTopCenter = viewLottieTopCenter;
    this.tvCleanUp = tvCleanUp;
    this.layoutCleanResult = layoutCleanResult;
    this.layoutBtnClean = layoutBtnClean;
    this.ivPermissionGuide = ivPermissionGuide;
    this.homeMainTable = homeMainTable;
    this.homeToolTable = homeToolTable;
    this.clearCardVideo = clearCardVideo;
    this.clearCardImage = clearCardImage;
    this.clearCardSound = clearCardSound;
    this.frameDeviceInfo = frameDeviceInfo;
    this.adClean = adClean;
  }

  @NonNull
  public static FragmentNewPlusCleanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPlusCleanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with attach set to false even when attachToRoot is true. Root only supplies layout
    // params, and the view is added by hand below.
    View view = inflater.inflate(R.layout.fragment_new_plus_clean_main, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot set to true throws NullPointerException here.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentNewPlusCleanMainBinding bind(@NonNull View view) {
    // No DataBindingComponent is passed. The view must be the root of this layout, since the
    // subclass looks up its ids under it.
    return new FragmentNewPlusCleanMainBindingImpl(null, view);
  }
}
