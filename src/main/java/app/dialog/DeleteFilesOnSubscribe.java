package app.dialog;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.List;

import o00oOoOO.o00OO000_2;
import o00oOoOO.o00OO00O_2;

import o00oo0o.o000O0O0_2;

/**
 * Deletes each item's file, then emits one empty string and completes. Items without a file are
 * skipped, and a failed delete is not reported, so completion still follows.
 */
public class DeleteFilesOnSubscribe implements o00OO00O_2<String> {
    public final List files;
    public DeleteFilesOnSubscribe(WechatCleanBasePresenter wechatCleanBasePresenter, List list) {
        this.files = list;
    }

    @Override
    public void OooO0O0(o00OO000_2<String> emitter) throws Exception {
        for (CleanWxItemInfo fileChildEntity : (List<CleanWxItemInfo>) files) {
            File f = fileChildEntity.getFile();
            if (f != null) {
                f.delete();
            }
        }
        ((o000O0O0_2.OooO00o_2) emitter).onNext("");
        ((o000O0O0_2.OooO00o_2) emitter).onComplete();
    }
}
