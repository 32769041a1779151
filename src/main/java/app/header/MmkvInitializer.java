/*
 * A Kotlin no-argument lambda that opens an MMKV store in multi-process mode. ServiceFactory
 * passes its single INSTANCE to lazy, so the store opens on first use.
 */
package app.header;

import com.tencent.mmkv.MMKV;

import app.util.StringDecryptor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MmkvInitializer extends Lambda implements Function0 {
    public static final MmkvInitializer INSTANCE = new MmkvInitializer();

    public MmkvInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // 2 is MMKV.MULTI_PROCESS_MODE
        return MMKV.mmkvWithID(StringDecryptor.decrypt(""), 2);
    }
}
