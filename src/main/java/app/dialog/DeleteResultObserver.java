package app.dialog;

import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;

import o00oOoOO.oo0O_2;

import o00oOooo.o00OOOOo_2;

public class DeleteResultObserver implements oo0O_2<Long> {
    public final WeChatFileHolder presenter;

    public DeleteResultObserver(WeChatFileHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(o00OOOOo_2 d) {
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
