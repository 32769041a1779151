/*
 * Function that takes an Intent from its caller and makes the list fragment's view model scan for
 * Wi-Fi networks again.
 */
package cn.solroto.wifi.v2.ui.scan;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ScanWifiOnResult extends Lambda implements Function1 {
   public final WifiListFragment fragment;

   public ScanWifiOnResult(WifiListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      Intent intent = (Intent)arg;
      WifiListViewModel viewModel = this.fragment.getViewModel();
      // requireContext throws IllegalStateException if the fragment is no longer attached when
      // this runs.
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      viewModel.scanWifi(context, true);
      return Unit.INSTANCE;
   }
}
