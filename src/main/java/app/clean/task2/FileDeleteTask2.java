/*
 * Deletes the file at each entity's path and ignores delete's result. It then emits one empty
 * string and completes, which marks the batch as done. The scanner passed to the constructor is
 * not kept.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class FileDeleteTask2 implements ObservableOnSubscribe<String> {
    public final List entities;

    public FileDeleteTask2(WeChatFileScanner weChatFileScanner, List entities) {
        this.entities = entities;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        List<FileChildEntity> lists = entities;
        for (FileChildEntity entity : lists) {
            File file = new File(entity.path);
            file.delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
