package app.dialog;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;

import java.util.List;

import app.clean.config.BaseView;

import o00oOoOO.oo0O_2;

import o00oOooo.o00OOOOo_2;

public class AudioDeleteObserver implements oo0O_2 {
    public final WechatCleanBasePresenter presenter;
    public final List files;

    public AudioDeleteObserver(WechatCleanBasePresenter wechatCleanBasePresenter, List list) {
        this.presenter = wechatCleanBasePresenter;
        this.files = list;
    }

    /**
     * All UI work waits for completion: the loading dialog closes first, then the activity gets
     * the deleted list. presenter.view must be a WechatCleanAudActivity.
     */
    @Override
    public void onComplete() {
        ((WechatCleanAudActivity) ((BaseView) presenter.view)).cancelLoadingDialog();
        ((WechatCleanAudActivity) ((BaseView) presenter.view)).deleteSuccess(files);
    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onNext(Object obj) {
        String str = (String) obj;
    }

    @Override
    public void onSubscribe(o00OOOOo_2 disposable) {

    }
}
