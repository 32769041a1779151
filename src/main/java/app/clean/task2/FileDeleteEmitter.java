/*
 * Deletes the file at each FileChildEntity path in a list, then emits one item and completes, so a
 * subscriber refreshes once after the whole batch.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class FileDeleteEmitter implements ObservableOnSubscribe<String> {
    public final List files;

    public FileDeleteEmitter(WxVideoScanTask wxVideoScanTask, List files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileChildEntity child : (List<FileChildEntity>) files) {
            File file = new File(child.path);
            // The boolean result is ignored, so a file that cannot be deleted neither stops the
            // loop nor signals an error.
            file.delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
