/*
 * Deletes the file at each VideoInfoBean path, then emits one empty string and completes, so an
 * observer gets a single signal after the whole list.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.VideoInfoBean;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class VideoDeleteTask implements ObservableOnSubscribe<String> {

    public final List beans;

    public VideoDeleteTask(VideoScanModel model, List list) {
        beans = list;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

        for (VideoInfoBean bean : (List<VideoInfoBean>) beans) {
            File file = new File(bean.path);
            // A failed delete does not stop the loop or change what is emitted.
            file.delete();
        }

        emitter.onNext("");
        emitter.onComplete();

    }
}
