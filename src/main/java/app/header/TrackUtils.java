/*
 * Utility holder with a lazily built single-thread executor and a blank-string check.
 */
package app.header;

import kotlin.LazyKt;

import app.util.StringDecryptor;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.Executors;

import kotlin.text.StringsKt;

public final class TrackUtils {
    /**
     * The executor is created on the first read of the Lazy's value, and that one instance is
     * reused afterwards.
     */
    public static final Lazy lazyValue;

    static {
        StringDecryptor.decrypt("");
        lazyValue = LazyKt.lazy(TrackUtilsProvider.INSTANCE);
    }

    public static final String nullIfBlank(String str) {
        // Whitespace-only strings count as blank, so "  " returns null while " a " is returned as
        // is.
        return (str == null || StringsKt.isBlank(str)) ? null : str;
    }

    public static final void checkParams(String key, String value) {
        StringDecryptor.decrypt("");
    }

    public static final class TrackUtilsProvider extends Lambda implements Function0 {
        public static final TrackUtilsProvider INSTANCE = new TrackUtilsProvider();

        public TrackUtilsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Executors.newSingleThreadExecutor(r -> new Thread(r, StringDecryptor.decrypt("")));
        }
    }
}
