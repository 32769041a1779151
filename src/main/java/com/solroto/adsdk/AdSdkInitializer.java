/*
 * Sets up app-wide services at startup and offers two entry points that pass ad requests to
 * MadStrategyProvider. init first stores the application in AppContext and initialises MMKV under
 * the files directory. It then hooks a ForegroundTracker listener that runs CheatDetector on every
 * switch to foreground or background, and finally starts the ATSDK and GMMediation SDKs. Errors
 * from MMKV and from both ad SDKs are caught, so a failure in one step does not stop the later
 * steps. initialized is set after every step has been attempted, so it shows that init ran, not
 * that each SDK started.
 */
package com.solroto.adsdk;

import app.ad.handler.AdCallbackAdapter;
import app.ad.info.AdType;

import foreground.ForegroundTracker;

import kotlin.ResultKt;

import android.app.Activity;
import android.app.Application;

import cn.ixrevex.wealth8.R;
import cn.ixravan.mad.gromore.GMMediation;

import com.anythink.core.api.ATSDK;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import animation.AppContext;

import adprovider.MadStrategyProvider;

import app.anticheat.CheatDetector;

import org.jetbrains.annotations.NotNull;

/**
 * 广告SDK
 */
public final class AdSdkInitializer {
    /**
     * Set to true at the end of init; nothing shown here resets it.
     */
    public static boolean initialized;

    public static final void init(final Application application, String channel) {
        AppContext.context = application;

        // MMKV 初始化
        try {
            MMKV.initialize(application, application.getFilesDir().getAbsolutePath() + "/mmkv", null, MMKVLogLevel.LevelInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tracker is created and registered with the application only once, so repeated init
        // calls do not register lifecycle callbacks twice; each call does still add one more
        // listener below.
        if (ForegroundTracker.instance == null) {
            application.registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
        }
        ForegroundTracker tracker = ForegroundTracker.instance;
        if (tracker == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        // Both visibility changes trigger the same background check with the application context;
        // closing an activity does nothing.
        ForegroundTracker.ForegroundListener listener = new ForegroundTracker.ForegroundListener() {
            @Override
            public void onForeground(@NotNull Activity activity) {
                CheatDetector.runInBackground(application);
            }

            @Override
            public void onBackground() {
                CheatDetector.runInBackground(application);
            }

            @Override
            public void onClosed(@NotNull Activity activity) {
            }
        };
        tracker.listeners.add(listener);

        // TopOn
        try {
            ATSDK.setNetworkLogDebug(false);
            ATSDK.setChannel(channel);
            ATSDK.init(application, application.getString(R.string.TOPON_APPID), application.getString(R.string.TOPON_APPKEY));
        } catch (Throwable throwable) {
            // The failure is wrapped and dropped, so an ATSDK error is swallowed and GMMediation
            // is still initialised.
            ResultKt.createFailure(throwable);
        }

        // GroMore
        try {
            GMMediation.INSTANCE.init(application);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        // Reached even when the SDK steps above threw, because their errors were caught.
        initialized = true;
    }

    /**
     * Both loaders pass the position id and callback straight to MadStrategyProvider and differ
     * only in the AdType they request.
     */
    public static final void loadInteractionAd(@NotNull String adPositionId, @NotNull AdCallbackAdapter callback) {
        MadStrategyProvider.INSTANCE.go(adPositionId, AdType.INTERACTION, callback);
    }

    public static final void loadNativeTemplateAd(@NotNull String adPositionId, @NotNull AdCallbackAdapter callback) {
        MadStrategyProvider.INSTANCE.go(adPositionId, AdType.NATIVE_TEMPLATE, callback);
    }
}
