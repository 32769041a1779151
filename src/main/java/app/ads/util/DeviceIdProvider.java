/*
 * Supplies device identifiers through the SDK's IDParams interface: a list of lower-cased IMEI or
 * device-id strings read from TelephonyManager, and an OAID read from the app's key-value store.
 * Every failure path (a null application, a missing telephony service, an API level above 28 or
 * any exception) yields an empty list, never null.
 */
package app.ads.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.sdk.engine.IDParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import storage.KeyValueStore;

import app.util.StringDecryptor;

import android.text.TextUtils;

public final class DeviceIdProvider implements IDParams {

  public final Application application;

  public DeviceIdProvider(Application application) {
    this.application = application;
  }

  @Override
  public List<String> getIDList() {
    Context context = application;
    List<String> list;
    if (context == null) {
      list = Collections.emptyList();
    } else {
      try {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager == null) {
          list = Collections.emptyList();
        } else {
          int sdkInt = Build.VERSION.SDK_INT;
          // IMEIs are only readable up to API 28
          if (sdkInt > 28) {
            list = Collections.emptyList();
          } else if (sdkInt >= 26) {
            int phoneCount = telephonyManager.getPhoneCount();
            ArrayList<String> idList = new ArrayList<>(phoneCount + 1);
            for (int slot = 0; slot < phoneCount; slot++) {
              String imei = telephonyManager.getImei(slot);
              if (!TextUtils.isEmpty(imei)) {
                idList.add(imei.toLowerCase(Locale.US));
              }
            }
            list = idList;
          } else {
            ArrayList<String> idList = new ArrayList<>(1);
            String deviceId = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
              idList.add(deviceId.toLowerCase(Locale.US));
            }
            list = idList;
          }
        }
      } catch (Exception e) {
        list = Collections.emptyList();
        Log.v("DeviceUtil", "getIMEI meets exception");
      }
    }
    Intrinsics.checkNotNullExpressionValue(list, "getIMEI(application)");
    return list;
  }

  @Override
  public String getOaid() {
    // Returns "" when the store holds no value, so the IDParams caller never receives null.
    String oaid = KeyValueStore.Companion.getInstance().getString(StringDecryptor.decrypt(""));
    return oaid == null ? "" : oaid;
  }

}
