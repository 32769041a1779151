/*
 * Observer for a file-deletion stream that ignores values and errors; on completion it hides the
 * loading dialog of the activity in the UserDao's extra field and reports success to it.
 */
package app.dialog;

import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class DeleteFileObserver implements Observer<String> {
    public final UserDao presenter;

    public DeleteFileObserver(UserDao presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(String result) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * extra must be the file activity or the cast throws; on error onComplete is not called, so
     * neither activity call happens.
     */
    @Override
    public void onComplete() {
        //通知界面成功
        ((WechatCleanFileActivity) presenter.extra).cancelLoadingDialog();
        ((WechatCleanFileActivity) presenter.extra).deleteSuccess();
    }
}
