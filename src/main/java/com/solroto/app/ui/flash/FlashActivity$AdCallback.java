/*
 * Receives callbacks from the two-slot splash ad request and passes them to the flash activity. A
 * request callback asks the activity to jump when it may. Only the first error or success logs the
 * time since startTime as a screen_start_result event and then restarts the timer.
 */
package com.solroto.app.ui.flash;

import app.ad.handler.AdRequestCallback;

import app.ad.info.AdInfo;

import cn.solroto.statistics.StatisticsManager;

import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlashActivity$AdCallback extends AdRequestCallback {

    /**
     * Created fresh in each loadAdOrStart call, so each ad session logs at most one result.
     */
    public final Ref.BooleanRef state;
    public final FlashActivity activity;

    public FlashActivity$AdCallback(Ref.BooleanRef state, FlashActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onRequest() {
        activity.jumpWhenCanClick();
    }

    @Override
    public void onError(@NotNull String posId, @Nullable String code, @Nullable String message) {
        if (!state.element) {
            state.element = true;
            StatisticsManager.Companion.onEvent("start_jump_duration_new", "screen_start_result", String.valueOf((System.currentTimeMillis() - activity.startTime)));
            // Restarting the timer here makes the later result_home event measure only the time
            // after the ad result.
            activity.startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onSuccess(@NotNull String posId, @NotNull AdInfo adInfo) {
        if (!state.element) {
            state.element = true;
            StatisticsManager.Companion.onEvent("start_jump_duration_new", "screen_start_result", String.valueOf((System.currentTimeMillis() - activity.startTime)));
            activity.startTime = System.currentTimeMillis();
        }
    }
}
