/*
 * An Observable source that emits a single empty string on subscribe and never completes or
 * errors, so it serves as a bare trigger.
 */
package app.clean.task2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class EmptyEmitter implements ObservableOnSubscribe<String>  {
    public EmptyEmitter(ImagePresenter presenter) {
    }
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        ((ObservableEmitter) emitter).onNext("");
    }
}
