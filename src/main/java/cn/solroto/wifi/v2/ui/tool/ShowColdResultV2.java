/*
 * Function invoked with an Intent that marks battery cooling as done in a WiFiToolFragment002. The
 * result label is set to the message for battery cooling succeeded, and the cool-now view is
 * removed.
 */
package cn.solroto.wifi.v2.ui.tool;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShowColdResultV2 extends Lambda implements Function1 {
   public final WiFiToolFragment002 fragment;

   public ShowColdResultV2(WiFiToolFragment002 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      Intent intent = (Intent)arg;
      // The result text is replaced first, then the trigger view is hidden; both go through the
      // fragment's binding at call time.
      this.fragment.getBinding().detailBatteryCold.tvColdResult.setText("电池降温成功");
      View tvColdNow = this.fragment.getBinding().detailBatteryCold.tvColdNow;
      Intrinsics.checkNotNullExpressionValue(tvColdNow, "binding.detailBatteryCold.tvColdNow");
      // 8 is View.GONE, so the cool-now view stops taking layout space.
      tvColdNow.setVisibility(8);
      return Unit.INSTANCE;
   }
}
