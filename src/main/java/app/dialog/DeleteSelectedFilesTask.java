package app.dialog;

import builder.StringBuilderFactory;

import android.util.Log;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.io.File;
import java.util.List;

import o00oOoOO.o00O0OO0_2;
import o00oOoOO.o00OO000_2;
import o00oOoOO.o00OO00O_2;
import o00oOoOO.oo0o0O0_2;

import o00oo0o.o000O0O0_2;

public final class DeleteSelectedFilesTask implements o00OO00O_2, oo0o0O0_2 {
    public final List items;

    public DeleteSelectedFilesTask(List items, int type) {
        this.items = items;
    }

    /**
     * Deletes every item's file, then sums getFileSize over the same list. The sum does not depend
     * on whether each delete worked, and an empty list emits 0.
     */
    @Override
    public void OooO0O0(o00OO000_2 emitter) {
        List infos = items;
        for (CleanWxItemInfo info : (List<CleanWxItemInfo>) infos) {
            // A null file throws here and stops the loop.
            File file = info.getFile();
            Log.e("删除路劲:", StringBuilderFactory.create("").append(file.getAbsolutePath()).toString());
            file.delete();
        }
        Long size = 0L;
        for (CleanWxItemInfo info : (List<CleanWxItemInfo>) infos) {
            size += info.getFileSize();
        }
        o000O0O0_2.OooO00o_2 createEmitter = (o000O0O0_2.OooO00o_2) emitter;
        createEmitter.onNext(size);
        createEmitter.onComplete();
    }

    /**
     * Deletes only checked entries, then emits "finish" without completing.
     */
    @Override
    public void OooO00o(o00O0OO0_2 emitter) {
        for (ThirdLevelEntity info : (List<ThirdLevelEntity>) items) {
            if (info.isChecked()) {
                info.getFile().delete();
            }
        }
        emitter.onNext("finish");
    }
}
