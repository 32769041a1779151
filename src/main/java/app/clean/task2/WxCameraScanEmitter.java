/*
 * Runs the owner's recursive scan of one path synchronously inside subscribe, then emits a single
 * item and completes, so observers act only after every match has been filed into the owner's
 * titles.
 */
package app.clean.task2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WxCameraScanEmitter implements ObservableOnSubscribe<String> {
    public final WxCameraScanTask owner;
    public final String path;

    public WxCameraScanEmitter(WxCameraScanTask wxCameraScanTask, String path) {
        this.owner = wxCameraScanTask;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        owner.scanDir(path);
        emitter.onNext("");
        emitter.onComplete();
    }
}
