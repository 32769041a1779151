/*
 * Function invoked with an Intent that hides the battery optimize view in the battery info section
 * of a WiFiToolFragment's layout binding.
 */
package cn.solroto.wifi.v2.ui.tool;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class HideBatteryOptimizeView extends Lambda implements Function1 {
   public final WiFiToolFragment fragment;

   public HideBatteryOptimizeView(WiFiToolFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      Intent intent = (Intent)arg;
      // The binding is read through the fragment at call time, so the fragment's view must still
      // exist when this runs.
      View tvOptimize = this.fragment.getBinding().detailBatteryInfo.tvOptimize;
      Intrinsics.checkNotNullExpressionValue(tvOptimize, "binding.detailBatteryInfo.tvOptimize");
      // 8 is View.GONE, so the view also stops taking layout space.
      tvOptimize.setVisibility(8);
      return Unit.INSTANCE;
   }
}
