package app.header;

import com.tencent.mmkv.MMKV;

import app.util.StringDecryptor;

import o00oooOo.o0O00_2;

import o00oooo0.o000Oo0_2;

public final class MmkvInitializer extends o000Oo0_2 implements o0O00_2 {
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
