package app.dialog;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import app.clean.config.BaseView;

import o00oOoOO.oo0O_2;

import o00oOooo.o00OOOOo_2;

public class ImgScanObserver implements oo0O_2 {
    public final WechatImageAdapter adapter;

    public ImgScanObserver(WechatImageAdapter wechatImageAdapter) {
        this.adapter = wechatImageAdapter;
    }

    @Override
    public void onComplete() {
        ((WXFileFragment) ((BaseView) adapter.extra)).cancelLoadingDialog();
    }

    @Override
    public void onError(Throwable th) {

    }

    /**
     * scanDir fills only the children, so group sizes are recomputed here before the groups reach
     * the fragment.
     */
    @Override
    public void onNext(Object obj) {
        String str = (String) obj;
        adapter.calcGroupSizes(adapter.imageGroups);
        ((WXFileFragment) ((BaseView) adapter.extra)).updateImgChat(adapter.imageGroups);
    }

    @Override
    public void onSubscribe(o00OOOOo_2 disposable) {

    }
}
