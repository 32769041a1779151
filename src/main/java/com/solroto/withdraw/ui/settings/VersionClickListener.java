/*
 * Shared click handler for the version row on the settings screen. When tapped, it requires the
 * initialised Withdrawer, calls its reset() and opens no page.
 */
package com.solroto.withdraw.ui.settings;

import com.solroto.widget.SettingItem;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VersionClickListener extends Lambda<Unit> implements Function1<SettingItem, Unit> {

    /**
     * The handler holds no state, so a single instance is reused for every click.
     */
    public static final VersionClickListener INSTANCE = new VersionClickListener();

    public VersionClickListener() {
        // Passes arity 1 to Lambda, matching the single SettingItem parameter of Function1.
        super(1);
    }

    @Override
    public Unit invoke(SettingItem settingItem) {
        Withdrawer withdrawer = WithdrawerHolder.instance;
        if (withdrawer == null) {
            // The checked Exception escapes invoke with no throws clause, so a tap before
            // Withdraw.init() ends the click with that exception.
            throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
        }
        withdrawer.reset();
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
