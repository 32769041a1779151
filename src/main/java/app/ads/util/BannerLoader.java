/*
 * Resolves a string resource to an ad placement key and asks AdSdkInitializer to load a native
 * template ad, which ContainerAdListener then shows inside the given ViewGroup.
 */
package app.ads.util;

import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.solroto.adsdk.AdSdkInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoader {

  public static final void loadBanner(final ViewGroup viewGroup, @StringRes int stringRes) {
    String key = viewGroup.getContext().getString(stringRes);
    Intrinsics.checkNotNullExpressionValue(key, "viewGroup.context.getString(stringRes)");
    AdSdkInitializer.loadNativeTemplateAd(key, new ContainerAdListener(viewGroup));
  }

}
