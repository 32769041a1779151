/*
 * On subscription, deletes the file at each entry's path, then emits one empty string and
 * completes, whatever each delete returned.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class DeleteFilesTask implements ObservableOnSubscribe<String> {

    public final List files;

    public DeleteFilesTask(WxVideoChatTask presenter, List files) {

        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {

        // Every element must be a FileChildEntity, or this cast throws ClassCastException and the
        // stream ends with that error.
        for (FileChildEntity file : (List<FileChildEntity>) files) {
            File f = new File(file.path);
            f.delete();
        }

        e.onNext("");
        e.onComplete();
    }
}
