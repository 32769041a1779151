package app.ads.util;

import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.solroto.adsdk.AdSdkInitializer;

import checks.NullChecks;

public final class BannerLoader {

  public static final void loadBanner(final ViewGroup viewGroup, @StringRes int stringRes) {
    String key = viewGroup.getContext().getString(stringRes);
    NullChecks.checkExpression(key, "viewGroup.context.getString(stringRes)");
    AdSdkInitializer.loadNativeTemplateAd(key, new ContainerAdListener(viewGroup));
  }

}
