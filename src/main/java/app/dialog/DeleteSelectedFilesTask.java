/*
 * Deletion source usable as both an Observable and a Flowable. The Observable path deletes each
 * item's file, sums the sizes of all items, including those without a file, and emits that total
 * before completing. The Flowable path deletes only checked entries and emits a marker string
 * without completing.
 */
package app.dialog;

import builder.StringBuilderFactory;

import android.util.Log;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.io.File;
import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.FlowableOnSubscribe;

import io.reactivex.ObservableEmitter;

public final class DeleteSelectedFilesTask implements ObservableOnSubscribe, FlowableOnSubscribe {
    public final List items;

    public DeleteSelectedFilesTask(List items, int type) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        List infos = items;
        for (CleanWxItemInfo info : (List<CleanWxItemInfo>) infos) {
            // An item without a file is skipped.
            File file = info.getFile();
            if (file == null) {
                continue;
            }
            Log.e("删除路劲:", StringBuilderFactory.create("").append(file.getAbsolutePath()).toString());
            file.delete();
        }
        // Sizes come from getFileSize on the items, not from the disk, e.g. items reporting 10 and
        // 25 emit 35 even if one had no file.
        Long size = 0L;
        for (CleanWxItemInfo info : (List<CleanWxItemInfo>) infos) {
            size += info.getFileSize();
        }
        ObservableEmitter createEmitter = (ObservableEmitter) emitter;
        createEmitter.onNext(size);
        createEmitter.onComplete();
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        for (ThirdLevelEntity info : (List<ThirdLevelEntity>) items) {
            if (info.isChecked()) {
                // A checked entry whose getFile is null throws NullPointerException here, whereas
                // the Observable path skips such items.
                info.getFile().delete();
            }
        }
        // No onComplete follows, so subscribers get this one item and the stream stays open.
        emitter.onNext("finish");
    }
}
