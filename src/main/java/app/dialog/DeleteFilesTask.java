/*
 * Rx source that deletes the file behind every CleanWxChildInfo in the given list, then emits one
 * empty string and completes.
 */
package app.dialog;

import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;

import java.io.File;
import java.util.List;

import ui.swipe.SwipeItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

public class DeleteFilesTask implements ObservableOnSubscribe<String> {
    public final List files;

    public DeleteFilesTask(UserDao presenter, List dataList) {
        this.files = dataList;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The list is cast unchecked, so a non-SwipeItem element throws ClassCastException when
        // read, while SwipeItems of other subclasses are skipped.
        for (SwipeItem info : (List<SwipeItem>) files) {
            if (info instanceof CleanWxChildInfo) {
                CleanWxChildInfo childInfo = (CleanWxChildInfo) info;
                File p = childInfo.file;
                if (p != null) {
                    // Emission and completion follow whatever delete returns for each file.
                    p.delete();
                }
            }
        }
        ObservableEmitter<String> createEmitter = (ObservableEmitter) emitter;
        createEmitter.onNext("");
        createEmitter.onComplete();
    }
}
