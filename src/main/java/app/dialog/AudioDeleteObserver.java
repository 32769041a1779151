package app.dialog;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;

import java.util.List;


import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class AudioDeleteObserver implements Observer {
    public final WechatCleanBasePresenter presenter;
    public final List files;

    public AudioDeleteObserver(WechatCleanBasePresenter wechatCleanBasePresenter, List list) {
        this.presenter = wechatCleanBasePresenter;
        this.files = list;
    }

    /**
     * All UI work waits for completion: the loading dialog closes first, then the activity gets
     * the deleted list. presenter.extra must be a WechatCleanAudActivity.
     */
    @Override
    public void onComplete() {
        ((WechatCleanAudActivity) presenter.extra).cancelLoadingDialog();
        ((WechatCleanAudActivity) presenter.extra).deleteSuccess(files);
    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onNext(Object obj) {
        String str = (String) obj;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
