package app.dialog;

import o00oOoOO.o00OO000_2;
import o00oOoOO.o00OO00O_2;

import o00oo0o.o000O0O0_2;

public class CleanJunkCallback implements o00OO00O_2<String> {

    public final WechatImageAdapter adapter;

    public CleanJunkCallback(WechatImageAdapter wechatImageAdapter) {
        this.adapter = wechatImageAdapter;
    }

    /**
     * The scan runs synchronously here, so the single emission comes only after imageGroups is
     * fully filled.
     */
    @Override
    public void OooO0O0(o00OO000_2<String> e) throws Exception {
        adapter.scanDir(adapter.rootPath);
        ((o000O0O0_2.OooO00o_2) e).onNext("");
        ((o000O0O0_2.OooO00o_2) e).onComplete();
    }
}
