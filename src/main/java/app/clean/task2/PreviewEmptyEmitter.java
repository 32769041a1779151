package app.clean.task2;

import observable.ImageListHolder;
import reactive.ObservableEmitter;
import reactive.ObservableOnSubscribe;

/**
 * Emits one empty string so the success consumer fires once. It never completes.
 */
public class PreviewEmptyEmitter implements ObservableOnSubscribe<String> {
    public PreviewEmptyEmitter(PreviewPresenter presenter) {
    }
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        ((ImageListHolder.CreateEmitter) emitter).onNext("");
    }
}
