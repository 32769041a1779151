package app.dialog;

import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;

import java.io.File;
import java.util.List;

import ui.swipe.SwipeItem;

import o00oOoOO.o00OO000_2;
import o00oOoOO.o00OO00O_2;

import o00oo0o.o000O0O0_2;

public class DeleteFilesTask implements o00OO00O_2<String> {
    public final List files;

    public DeleteFilesTask(UserDao presenter, List dataList) {
        this.files = dataList;
    }

    /**
     * Deletes files only for CleanWxChildInfo items with a non-null file; all other items are
     * skipped.
     */
    @Override
    public void OooO0O0(o00OO000_2<String> emitter) throws Exception {
        for (SwipeItem info : (List<SwipeItem>) files) {
            if (info instanceof CleanWxChildInfo) {
                CleanWxChildInfo childInfo = (CleanWxChildInfo) info;
                File p = childInfo.file;
                if (p != null) {
                    p.delete();
                }
            }
        }
        // Emits one empty string, then completes. The value carries nothing beyond the signal that
        // deletion ran.
        o000O0O0_2.OooO00o_2<String> createEmitter = (o000O0O0_2.OooO00o_2) emitter;
        createEmitter.onNext("");
        createEmitter.onComplete();
    }
}
