/*
 * Pushes scan results to the WXFileFragment in adapter.extra: each signal recomputes the size of
 * every image group and hands the groups to updateImgChat, and completion closes the loading
 * dialog.
 */
package app.dialog;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;


import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class ImgScanObserver implements Observer {
    public final WechatImageAdapter adapter;

    public ImgScanObserver(WechatImageAdapter wechatImageAdapter) {
        this.adapter = wechatImageAdapter;
    }

    @Override
    public void onComplete() {
        ((WXFileFragment) adapter.extra).cancelLoadingDialog();
    }

    @Override
    public void onError(Throwable th) {
        // An error still shows whatever groups were filled before it and then closes the dialog,
        // so the screen is not left waiting.
        adapter.calcGroupSizes(adapter.imageGroups);
        ((WXFileFragment) adapter.extra).updateImgChat(adapter.imageGroups);
        ((WXFileFragment) adapter.extra).cancelLoadingDialog();
    }

    @Override
    public void onNext(Object obj) {
        String str = (String) obj;
        adapter.calcGroupSizes(adapter.imageGroups);
        ((WXFileFragment) adapter.extra).updateImgChat(adapter.imageGroups);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
