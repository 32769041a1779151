package app.dialog;

import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class DeleteResultObserver implements Observer<Long> {
    public final TaskHolder presenter;

    public DeleteResultObserver(TaskHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        //不处理
    }

    /**
     * Forwards the reported total to the home screen. extra must be a WechatCleanHomeActivity or
     * the cast throws.
     */
    @Override
    public void onNext(Long aLong) {
        ((WechatCleanHomeActivity) presenter.extra).deleteResult(aLong);
    }

    @Override
    public void onError(Throwable e) {
        //不处理
    }

    @Override
    public void onComplete() {
        //不处理
    }
}
