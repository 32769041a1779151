package app.login;

import com.tencent.mmkv.MMKV;

import core.AppContextHolder;

import functions.Function0;

import runtime.LambdaBase;

public final class UserStore$MmkvFactory extends LambdaBase implements Function0 {
    public static final UserStore$MmkvFactory INSTANCE =
            new UserStore$MmkvFactory();

    @Override
    public final Object invoke() {
        AppContextHolder holder = AppContextHolder.INSTANCE;
        // This call, which takes the Application, runs before the store is requested. Keep this
        // order.
        com.tencent.mmkv.MMKV.initialize(AppContextHolder.getApplication());
        // All UserStore values share the one store opened under the name "__work".
        return (Object)MMKV.mmkvWithID("__work");
    }

    public UserStore$MmkvFactory() {
        super(0);

    }
}
