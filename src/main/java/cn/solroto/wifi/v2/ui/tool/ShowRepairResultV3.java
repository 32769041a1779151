/*
 * Function invoked with an Intent that marks battery repair as done in a WiFiToolFragment003. The
 * result label is set to the message for battery repair succeeded, and the repair-now view is
 * removed.
 */
package cn.solroto.wifi.v2.ui.tool;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRepairResultV3 extends Lambda implements Function1 {
   public final WiFiToolFragment003 fragment;

   public ShowRepairResultV3(WiFiToolFragment003 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      Intent intent = (Intent)arg;
      // The result text is replaced first, then the trigger view is hidden; both go through the
      // fragment's binding at call time.
      this.fragment.getBinding().detailBatteryRepair.tvRepairResult.setText("电池修复成功");
      View tvRepairNow = this.fragment.getBinding().detailBatteryRepair.tvRepairNow;
      Intrinsics.checkNotNullExpressionValue(tvRepairNow, "binding.detailBatteryRepair.tvRepairNow");
      // 8 is View.GONE, so the repair-now view stops taking layout space.
      tvRepairNow.setVisibility(8);
      return Unit.INSTANCE;
   }
}
