/*
 * Initializer that UserStore's lazy runs once on first use: it sets up MMKV with the held
 * application and then opens the store with the fixed id.
 */
package app.login;

import com.tencent.mmkv.MMKV;

import app.core2.AppContextHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UserStore$MmkvFactory extends Lambda implements Function0 {
    public static final UserStore$MmkvFactory INSTANCE =
            new UserStore$MmkvFactory();

    @Override
    public final Object invoke() {
        AppContextHolder holder = AppContextHolder.INSTANCE;
        // MMKV must be initialized before any instance is opened, so this call has to stay ahead
        // of mmkvWithID.
        com.tencent.mmkv.MMKV.initialize(AppContextHolder.getApplication());
        return (Object)MMKV.mmkvWithID("__work");
    }

    public UserStore$MmkvFactory() {
        super(0);

    }
}
