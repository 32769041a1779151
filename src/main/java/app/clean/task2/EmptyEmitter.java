package app.clean.task2;

import observable.ImageListHolder;
import reactive.ObservableEmitter;
import reactive.ObservableOnSubscribe;

/**
 * Emits one empty string as a signal. It never calls onComplete or onError.
 */
public class EmptyEmitter implements ObservableOnSubscribe<String>  {
    public EmptyEmitter(ImagePresenter presenter) {
    }
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        ((ImageListHolder.CreateEmitter) emitter).onNext("");
    }
}
