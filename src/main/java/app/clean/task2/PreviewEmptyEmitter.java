/*
 * An Observable source that emits one empty string and never completes or errors.
 * DeleteImageClickListener runs it right after deleting files.
 */
package app.clean.task2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PreviewEmptyEmitter implements ObservableOnSubscribe<String> {
    public PreviewEmptyEmitter(PreviewPresenter presenter) {
    }
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        ((ObservableEmitter) emitter).onNext("");
    }
}
