/*
 * Maps an ad-network key plus a placement slot id to an AdPresenter for one ad format: splash,
 * rewarded video, interstitial, native express or context-bound native. Each factory switches on
 * the key. For most networks it reads that network's app id from string resources and passes it,
 * with the slot id, to the network's own constructor. The "topon" and "mplan" branches build their
 * presenter inside a try/catch that turns any thrown Throwable into null. An unrecognised key also
 * yields null, so callers of every method here must handle a null presenter.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;

import cn.ixrevex.wealth8.R;
import cn.ixravan.mad.gromore.GMInterstitialAdapter;
import cn.ixravan.mad.gromore.GMNativeAdapter;
import cn.ixravan.mad.gromore.GMRewardVideoAdapter;
import cn.ixravan.mad.gromore.GMSplashAdapter;

import app.ads.AdPresenter;

import app.ad.reward.BaiduRewardAd;

import app.ad.feed.AdViewHolder;

import ads.toutiao.TtInterstitialLoader;
import ads.toutiao.TtNativeExpressLoader;
import ads.toutiao.TtRewardVideoLoader;
import ads.toutiao.TtSplashLoader;

import ad.reward.KsFeedLoader;
import ad.reward.KsInterstitialLoader;
import ad.reward.KsSplashLoader;
import ad.reward.RewardVideoController;

import app.ads.gdt.GdtInterstitialAd;
import app.ads.gdt.GdtNativeExpressAd;
import app.ads.gdt.GdtRewardVideoAd;
import app.ads.gdt.GdtSplashAd;

import ad.baidu.BaiduInterstitialAd;

import splash.BaiduSplashAd;

import topon.ads.InterstitialLoader;
import topon.ads.NativeContextLoader;
import topon.ads.NativeLoader;
import topon.ads.RewardVideoLoader;
import topon.ads.SplashLoader;

import kotlin.ResultKt;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class AdAdapterFactory {

  /**
   * The activity goes straight to the network constructors with no early null return, unlike the
   * reward and interstitial factories; the baiqingteng, youlianghui, kuaishou and chuanshanjia
   * branches call getString on it before constructing.
   */
  public static final AdPresenter createSplashAdapter(Activity activity, String union, String slotId) {
    Intrinsics.checkNotNullParameter(union, "union");
    AdPresenter adapter = null;
    switch (union) {
      // Switching on a String matches by equals, so the default being listed first changes
      // nothing; any other key, such as "Topon" (matching is case-sensitive), returns null.
      default:
        adapter = null;
        break;
      case "baiqingteng": {
        String string = activity.getString(R.string.BQT_APPID);
        adapter = new BaiduSplashAd(activity, string, slotId);
        break;
      }
      case "topon": {
        // A throwing constructor is captured as a Result.Failure instead of propagating; the
        // instanceof check below swaps that for null, so the cast only ever sees a loader or null.
        Object myFailure = null;
        try {
          myFailure = new SplashLoader(activity, slotId);
        } catch (Throwable th2) {
          myFailure = ResultKt.createFailure(th2);
        }
        if (myFailure instanceof Result.Failure) {
          myFailure = null;
        }
        adapter = (AdPresenter) myFailure;
        break;
      }
      case "mplan": {
        Object myFailure2 = null;
        try {
          myFailure2 = new GMSplashAdapter(activity, slotId);
        } catch (Throwable th3) {
          myFailure2 = ResultKt.createFailure(th3);
        }
        if (myFailure2 instanceof Result.Failure) {
          myFailure2 = null;
        }
        adapter = (AdPresenter) myFailure2;
        break;
      }
      case "youlianghui": {
        String string = activity.getString(R.string.YLH_APPID);
        // checkNotNullExpressionValue would throw a NullPointerException on a null app id; the
        // baiqingteng, kuaishou and chuanshanjia branches of this method pass the value on
        // unchecked.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.YLH_APPID)");
        adapter = new GdtSplashAd(activity, string, slotId);
        break;
      }
      case "kuaishou": {
        String string2 = activity.getString(R.string.KS_APPID);
        adapter = new KsSplashLoader(activity, string2, slotId);
        break;
      }
      case "chuanshanjia":
        String string3 = activity.getString(R.string.CSJ_APPID);
        adapter = new TtSplashLoader(activity, string3, slotId);
        break;
    }
    return adapter;
  }

  /**
   * Returns null at once for a null activity, before any branch reads a resource; it accepts the
   * same six network keys as the splash factory.
   */
  public static final AdPresenter createRewardVideoAdapter(Activity activity, String union, String slotId) {
    Intrinsics.checkNotNullParameter(union, "union");
    AdPresenter adapter = null;
    if (activity == null) {
      return null;
    }
    switch (union) {
      default:
        adapter = null;
        break;
      case "baiqingteng": {
        String string = activity.getString(R.string.BQT_APPID);
        adapter = new BaiduRewardAd(activity, string, slotId);
        break;
      }
      case "topon": {
        Object myFailure = null;
        try {
          myFailure = new RewardVideoLoader(activity, slotId);
        } catch (Throwable th2) {
          myFailure = ResultKt.createFailure(th2);
        }
        if (myFailure instanceof Result.Failure) {
          myFailure = null;
        }
        adapter = (AdPresenter) myFailure;
        break;
      }
      case "mplan": {
        Object myFailure2 = null;
        try {
          myFailure2 = new GMRewardVideoAdapter(activity, slotId);
        } catch (Throwable th3) {
          myFailure2 = ResultKt.createFailure(th3);
        }
        if (myFailure2 instanceof Result.Failure) {
          myFailure2 = null;
        }
        adapter = (AdPresenter) myFailure2;
        break;
      }
      case "youlianghui": {
        String string2 = activity.getString(R.string.YLH_APPID);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.YLH_APPID)");
        adapter = new GdtRewardVideoAd(activity, string2, slotId);
        break;
      }
      case "kuaishou":
        String string3 = activity.getString(R.string.KS_APPID);
        // The kuaishou reward controller takes an extra fourth argument, which this factory always
        // passes as "".
        adapter = new RewardVideoController(activity, string3,  slotId,"");
        break;
      case "chuanshanjia":
        String string4 = activity.getString(R.string.CSJ_APPID);
        adapter = new TtRewardVideoLoader(activity, string4, slotId);
        break;
    }
    return adapter;
  }

  /**
   * Has the same null-activity early return and the same network keys as the reward factory; here
   * the chuanshanjia branch also null-checks its app id.
   */
  public static final AdPresenter createInterstitialAdapter(Activity activity, String union, String slotId) {
    Intrinsics.checkNotNullParameter(union, "union");
    AdPresenter adapter = null;
    if (activity == null) {
      return null;
    }
    switch (union) {
      default:
        adapter = null;
        break;
      case "baiqingteng": {
        String string = activity.getString(R.string.BQT_APPID);
        adapter = new BaiduInterstitialAd(activity, string, slotId);
        break;
      }
      case "topon": {
        Object myFailure = null;
        try {
          myFailure = new InterstitialLoader(activity, slotId);
        } catch (Throwable th2) {
          myFailure = ResultKt.createFailure(th2);
        }
        if (myFailure instanceof Result.Failure) {
          myFailure = null;
        }
        adapter = (AdPresenter) myFailure;
        break;
      }
      case "mplan": {
        Object myFailure2 = null;
        try {
          myFailure2 = new GMInterstitialAdapter(activity, slotId);
        } catch (Throwable th3) {
          myFailure2 = ResultKt.createFailure(th3);
        }
        if (myFailure2 instanceof Result.Failure) {
          myFailure2 = null;
        }
        adapter = (AdPresenter) myFailure2;
        break;
      }
      case "youlianghui": {
        String string2 = activity.getString(R.string.YLH_APPID);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.YLH_APPID)");
        adapter = new GdtInterstitialAd(activity, string2, slotId);
        break;
      }
      case "kuaishou": {
        String string3 = activity.getString(R.string.KS_APPID);
        adapter = new KsInterstitialLoader(activity, string3, slotId);
        break;
      }
      case "chuanshanjia":
        String string4 = activity.getString(R.string.CSJ_APPID);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.CSJ_APPID)");
        adapter = new TtInterstitialLoader(activity, string4, slotId);
        break;
    }
    return adapter;
  }

  /**
   * Takes a Context rather than an Activity and has no null guard, so every branch that reads a
   * resource dereferences context directly.
   */
  public static final AdPresenter createNativeExpressAdapter(Context context, String union, String slotId) {
    Intrinsics.checkNotNullParameter(union, "union");
    AdPresenter adapter = null;
    switch (union) {
      default:
        adapter = null;
        break;
      case "baiqingteng":
        String string = context.getString(R.string.BQT_APPID);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.BQT_APPID)");
        adapter = new AdViewHolder(context, string, slotId);
        break;
      case "topon": {
        Object myFailure = null;
        try {
          // Only this factory's topon branch needs an app id, and the read sits inside the try, so
          // a missing resource also ends as null rather than an exception.
          String string2 = context.getString(R.string.TOPON_APPID);
          Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.TOPON_APPID)");
          myFailure = new NativeLoader(context, string2, slotId);
        } catch (Throwable th2) {
          myFailure = ResultKt.createFailure(th2);
        }
        if (myFailure instanceof Result.Failure) {
          myFailure = null;
        }
        adapter = (AdPresenter) myFailure;
        break;
      }
      case "mplan": {
        Object myFailure2 = null;
        try {
          // The mplan native presenter is the same GMNativeAdapter that createContextNativeAdapter
          // builds for "mplan".
          myFailure2 = new GMNativeAdapter(context, slotId);
        } catch (Throwable th3) {
          myFailure2 = ResultKt.createFailure(th3);
        }
        if (myFailure2 instanceof Result.Failure) {
          myFailure2 = null;
        }
        adapter = (AdPresenter) myFailure2;
        break;
      }
      case "youlianghui":
        String string3 = context.getString(R.string.YLH_APPID);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.YLH_APPID)");
        adapter = new GdtNativeExpressAd(context, string3, slotId);
        break;
      case "kuaishou": {
        String string4 = context.getString(R.string.KS_APPID);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.KS_APPID)");
        adapter = new KsFeedLoader(context, string4, slotId);
        break;
      }
      case "chuanshanjia":
        String string5 = context.getString(R.string.CSJ_APPID);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.CSJ_APPID)");
        adapter = new TtNativeExpressLoader(context, string5, slotId);
        break;
    }
    return adapter;
  }

  /**
   * Only "topon" and "mplan" are supported here; every other key, including ones the other
   * factories accept, such as "kuaishou", returns null.
   */
  public static final AdPresenter createContextNativeAdapter(Context context, String union, String slotId) {
    Intrinsics.checkNotNullParameter(union, "union");
    if (Intrinsics.areEqual(union, "topon")) {
      Object myFailure = null;
      try {
        myFailure = new NativeContextLoader(context, slotId);
      } catch (Throwable th2) {
        myFailure = ResultKt.createFailure(th2);
      }
      if (myFailure instanceof Result.Failure) {
        myFailure = null;
      }
      return (AdPresenter) myFailure;
    } else if (!Intrinsics.areEqual(union, "mplan")) {
      return null;
    } else {
      Object myFailure2 = null;
      try {
        myFailure2 = new GMNativeAdapter(context, slotId);
      } catch (Throwable th3) {
        myFailure2 = ResultKt.createFailure(th3);
      }
      if (myFailure2 instanceof Result.Failure) {
        myFailure2 = null;
      }
      return (AdPresenter) myFailure2;
    }
  }
}
