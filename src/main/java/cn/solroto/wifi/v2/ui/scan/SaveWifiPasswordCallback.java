/*
 * Callback that gets a Boolean verdict on a Wi-Fi password entered for one network, then either
 * keeps that password or tells the user it was wrong. The SSID and password are fixed at
 * construction, so each instance serves one attempt.
 */
package cn.solroto.wifi.v2.ui.scan;

import app.wifi.store.WifiStoreHolder;

import app.util.AppUtils;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SaveWifiPasswordCallback extends Lambda implements Function1 {
   public final String $password;
   public final String $ssid;

   public SaveWifiPasswordCallback(String ssid, String password) {
      super(1);
      this.$ssid = ssid;
      this.$password = password;
   }

   // On success the password is stored under the SSID, otherwise a wrong-password toast is shown.
   @Override
   public Object invoke(Object arg) {
      // The argument is unboxed directly, so a null or non-Boolean argument throws instead of
      // reaching the else branch.
      if ((Boolean)arg) {
         WifiStoreHolder holder = WifiStoreHolder.INSTANCE;
         String ssid = this.$ssid;
         Intrinsics.checkNotNullExpressionValue(ssid, "ssid");
         String password = this.$password;
         Intrinsics.checkNotNullParameter(ssid, "ssid");
         Intrinsics.checkNotNullParameter(password, "pwd");
         holder.getWifiStore().encode(ssid, password);
      } else {
         AppUtils.showToast("密码错误");
      }

      return Unit.INSTANCE;
   }
}
