/*
 * Rx observer that shows CleanScanPresenter.imageSize on the home activity held in owner.extra,
 * both formatted by FileUtils.formatSize and as raw bytes, and closes its loading dialog when the
 * stream ends.
 */
package beltafen;

import com.solroto.clean.tool.qq.activity.BeltaFenHomeActivity;

import app.common2.FileUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class QqImageSizeObserver implements Observer{
    public final CleanScanPresenter owner;
    public QqImageSizeObserver(CleanScanPresenter owner){
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d){

    }
    @Override
    public void onNext(Object object){
        // Each emission, which must be a String, reports the running total reached so far rather
        // than a value carried by the item.
        String s = (String)object;
        ((BeltaFenHomeActivity) owner.extra).updateQQImgSize(FileUtils.formatSize(owner.imageSize),owner.imageSize);
    }
    /**
     * On error the partial total is still shown and the dialog closed, the same cleanup onComplete
     * does.
     */
    @Override
    public void onError(Throwable e){
        ((BeltaFenHomeActivity) owner.extra).updateQQImgSize(FileUtils.formatSize(owner.imageSize),owner.imageSize);
        ((BeltaFenHomeActivity) owner.extra).cancelLoadingDialog();
    }
    @Override
    public void onComplete(){
        ((BeltaFenHomeActivity) owner.extra).cancelLoadingDialog();
    }
}
