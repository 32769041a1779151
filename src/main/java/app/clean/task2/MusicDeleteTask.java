/*
 * Deletes the file at the path of each MusciInfoBean in the list, then emits one empty string and
 * completes as a done signal.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MusicDeleteTask implements ObservableOnSubscribe<String> {
    public final List files;

    public MusicDeleteTask(MusicNode musicNode, List list) {
        this.files = list;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // Elements that are not MusciInfoBean fail this cast, and the exception reaches the
        // subscriber as an error.
        for (MusciInfoBean musciInfoBean : (List<MusciInfoBean>) this.files) {
            new File(musciInfoBean.path).delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
