/*
 * Deletes the file at the path of each FileChildEntity in the list, then emits one empty string
 * and completes, so a subscriber learns that the whole batch has been processed.
 */
package app.clean.task2;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableEmitter;
import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class FileDeleteTask implements ObservableOnSubscribe<String> {
    public final List entities;

    public FileDeleteTask(ImageScanModel presenter, List entities) {
        this.entities = entities;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Iterator it = this.entities.iterator();
        while (it.hasNext()) {
            // The boolean result of delete is not checked, so a file that stays on disk does not
            // stop the stream from emitting and completing.
            new File(((FileChildEntity) it.next()).path).delete();
        }
        ObservableEmitter<String> sourceEmitter = (ObservableEmitter) emitter;
        sourceEmitter.onNext("");
        sourceEmitter.onComplete();
    }
}
