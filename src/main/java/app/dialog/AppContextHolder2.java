/*
 * Deletes the file at each FileChildEntity's path when subscribed, then emits a single empty
 * string and completes, so the signal marks the end of the pass rather than carrying data.
 */
package app.dialog;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

public class AppContextHolder2 implements ObservableOnSubscribe<String> {
    public final List files;
    public AppContextHolder2(WechatImageAdapter wechatImageAdapter, List list) {
        this.files = list;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Elements must be FileChildEntity, or the cast fails as iteration reaches them.
        for (FileChildEntity fileChildEntity : (List<FileChildEntity>) files) {
            new File(fileChildEntity.path).delete();
        }
        ((ObservableEmitter) emitter).onNext("");
        ((ObservableEmitter) emitter).onComplete();
    }
}
