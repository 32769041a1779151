/*
 * Refreshes the WXFileFragment in adapter.extra when the delete source signals, passing it the
 * list given at construction rather than anything taken from the emitted value.
 */
package app.dialog;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import java.util.List;


import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class DeleteFilesObserver implements Observer {
    public final WechatImageAdapter adapter;
    public final List files;
    public DeleteFilesObserver(WechatImageAdapter wechatImageAdapter, List list) {
        this.adapter = wechatImageAdapter;
        this.files = list;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onNext(Object obj) {
        // The emitted string carries no data; only its arrival matters.
        String str = (String) obj;
        ((WXFileFragment) adapter.extra).updateDelFileView(files);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
