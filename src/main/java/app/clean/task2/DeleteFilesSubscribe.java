/*
 * Deletes each given image from the media store's external images table and from disk, in that
 * order per file. After the loop it emits one empty string and completes, so a subscriber can
 * react once every file has been handled.
 */
package app.clean.task2;

import android.provider.MediaStore;

import app.channel.AppContext;
import com.solroto.clean.ui.main.bean.FileEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class DeleteFilesSubscribe implements ObservableOnSubscribe<String> {
    public final List entities;
    public DeleteFilesSubscribe(ImagePresenter presenter,List list) {
        this.entities = list;
    }
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (FileEntity path:(List<FileEntity>)this.entities) {

            // The media row is matched on its _data column, which holds the file path.
            AppContext.getContext().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data= ?", new String[]{path.getPath()});
            new File(path.path).delete();
        }
        ObservableEmitter<String> createEmitter = (ObservableEmitter) emitter;
        createEmitter.onNext("");
        createEmitter.onComplete();
    }
}
