/*
 * Lazy initializer for PrivacyCache storage: it initializes MMKV with the Application from
 * AppContextHolder and opens the instance with ID "privacy" on first access.
 */
package app.core2;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MmkvProvider extends Lambda implements Function0 {
    public static final MmkvProvider INSTANCE = new MmkvProvider();

    public MmkvProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        MMKV.initialize(AppContextHolder.getApplication());
        return MMKV.mmkvWithID("privacy");
    }
}
