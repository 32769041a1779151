/*
 * Deletes the file behind each FileChildEntity path, then emits one empty string and completes, so
 * an observer gets a single signal after the whole batch.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class ImageDeleteTask implements ObservableOnSubscribe<String> {

    public final List files;

    public ImageDeleteTask(ImgCameraPresenter presenter, List list) {
        this.files = list;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

        for (FileChildEntity entity : (List<FileChildEntity>) files) {
            File file = new File(entity.path);
            // A file that fails to delete does not stop the loop or change what is emitted.
            file.delete();
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
