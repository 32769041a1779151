package app.dialog;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

import o00oOoOO.o00OO000_2;
import o00oOoOO.o00OO00O_2;

import o00oo0o.o000O0O0_2;

/**
 * Deletes each entity's file by path, then emits one empty string. Every entry needs a non-null
 * path, and delete results are ignored.
 */
public class AppContextHolder2 implements o00OO00O_2<String> {
    public final List files;
    public AppContextHolder2(WechatImageAdapter wechatImageAdapter, List list) {
        this.files = list;
    }

    @Override
    public void OooO0O0(o00OO000_2<String> emitter) throws Exception {
        for (FileChildEntity fileChildEntity : (List<FileChildEntity>) files) {
            new File(fileChildEntity.path).delete();
        }
        ((o000O0O0_2.OooO00o_2) emitter).onNext("");
        ((o000O0O0_2.OooO00o_2) emitter).onComplete();
    }
}
