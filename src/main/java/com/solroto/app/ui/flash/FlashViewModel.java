/*
 * Decides whether to offer the app's live wallpaper and, when it does, holds back the caller's
 * continuation until the user returns from the system chooser. showWallpaper checks the
 * once-per-day gate in getCanShowWallpaper and a remote config switch. If both pass, it sets
 * setWallpaperClick, registers a foreground listener, records the show time and opens the chooser.
 * The listener, not showWallpaper, then runs the callback on the next return to the foreground, so
 * setWallpaperClick is the state that links the two halves.
 */
package com.solroto.app.ui.flash;

import app.base.BaseApplication;
import app.common.CommonUtils;
import app.config.ConfigManager;
import app.core2.ForegroundListener;

import kotlin.jvm.internal.Intrinsics;

import animation.DateUtil;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import cn.solroto.statistics.StatisticsManager;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FlashViewModel extends ViewModel {
    /**
     * True from the moment the chooser is launched until the next onForeground; both listener
     * callbacks check it.
     */
    private boolean setWallpaperClick;


    public final boolean getCanShowWallpaper() {
        // Reads the time from the same MMKV store and key that showWallpaper writes; mode 2 is
        // MMKV's multi-process mode. A missing key yields 0, which is far from today, so a first
        // launch can show the wallpaper.
        long lastShow = MMKV.mmkvWithID("com.ixnovik.privacy", 2).decodeLong("lastShowWallpaperTime", 0L);
        boolean isSameDay = DateUtil.isSameDay(System.currentTimeMillis(), lastShow);
        return !isSameDay;
    }

    public final boolean getSetWallpaperClick() {
        return this.setWallpaperClick;
    }

    public final void setSetWallpaperClick(boolean z) {
        this.setWallpaperClick = z;
    }


    public final void showWallpaper(final Activity activity, final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(function0, "callback");
        // If either this gate or the config switch fails, control falls through to the immediate
        // callback at the bottom.
        if (getCanShowWallpaper()){
            ConfigManager configManager = ConfigManager.INSTANCE;
            if (ConfigManager.config.getSwitch().getWp_keepalive() == 1) {
                this.setWallpaperClick = true;
                CommonUtils.registerForegroundListener(BaseApplication.Companion.getContext(), new ForegroundListener() {
                    @Override
                    public void onForeground(Activity activity2) {
                        if (FlashViewModel.this.getSetWallpaperClick()) {
                            StatisticsManager.Companion.onEventEnd("wallpaper_protect_duration");
                            BaseApplication.Companion.getContext();
                            function0.invoke();
                            // Clearing the flag turns later foreground and background transitions
                            // into no-ops for this listener.
                            FlashViewModel.this.setSetWallpaperClick(false);
                        }
                    }

                    @Override
                    public void onBackground(Activity activity2) {
                        if (FlashViewModel.this.getSetWallpaperClick()) {
                            // Starts the timed event only while the chooser is pending, and
                            // onForeground ends it, so the duration covers the time spent away
                            // from the app.
                            StatisticsManager.Companion.onEventStart("wallpaper_protect_duration");
                        }
                    }
                });
                long currentTimeMillis = System.currentTimeMillis();
                // The time is written before launching, so a second call on the same day skips
                // straight to the callback.
                MMKV.mmkvWithID("com.ixnovik.privacy", 2).encode("lastShowWallpaperTime", currentTimeMillis);
                StatisticsManager.Companion.onEvent("wallpaper_protect_show");
                activity.startActivity(new android.content.Intent(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new android.content.ComponentName(activity, cn.ixravan.core.wallpaper.LiveWallpaperService.class)));
                // Returns without invoking function0; the foreground listener invokes it later.
                return;
            }
        }
        function0.invoke();
    }
}
