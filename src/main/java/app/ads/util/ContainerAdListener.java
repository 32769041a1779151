/*
 * Ad callback that, once an ad reports ready, renders it into the ViewGroup given at construction;
 * no other callback is overridden here.
 */
package app.ads.util;

import android.view.ViewGroup;

import app.ad.handler.AdCallbackAdapter;

import app.ad.info.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerAdListener extends AdCallbackAdapter {

  public final ViewGroup container;

  public ContainerAdListener(ViewGroup container) {
    this.container = container;
  }

  @Override
  public void onReady(AdInfo adInfo) {
    Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    adInfo.showIn(container);
  }
}
