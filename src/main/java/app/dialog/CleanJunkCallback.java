/*
 * Runs the adapter's recursive image scan from its rootPath when subscribed, filling
 * adapter.imageGroups, then emits one empty string and completes so an observer can read the
 * filled groups.
 */
package app.dialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

public class CleanJunkCallback implements ObservableOnSubscribe<String> {

    public final WechatImageAdapter adapter;

    public CleanJunkCallback(WechatImageAdapter wechatImageAdapter) {
        this.adapter = wechatImageAdapter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        adapter.scanDir(adapter.rootPath);
        ((ObservableEmitter) e).onNext("");
        ((ObservableEmitter) e).onComplete();
    }
}
