/*
 * Forwards copy progress to the WXFileFragment held in adapter.extra: each percentage goes to
 * copySuccess, an error goes to onCopyFaile, and completion closes the loading dialog.
 */
package app.dialog;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;


import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class CopyProgressObserver implements Observer {
    public final WechatImageAdapter adapter;

    public CopyProgressObserver(WechatImageAdapter wechatImageAdapter) {
        this.adapter = wechatImageAdapter;
    }

    @Override
    public void onComplete() {
        ((WXFileFragment) adapter.extra).cancelLoadingDialog();
    }

    @Override
    public void onError(Throwable th) {
        ((WXFileFragment) adapter.extra).onCopyFaile();
    }

    @Override
    public void onNext(Object obj) {
        // adapter.extra must be a WXFileFragment, or each callback throws ClassCastException.
        Integer num = (Integer) obj;
        ((WXFileFragment) adapter.extra).copySuccess(num);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
