package beltafen;

import com.solroto.clean.tool.qq.activity.BeltaFenHomeActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Forwards a delete result to the activity held in owner.extra.
 */
public class DeleteResultObserver implements Observer{
    public final CleanScanPresenter owner;
    public DeleteResultObserver(CleanScanPresenter owner){
        this.owner = owner;
    }
    @Override
    public void onNext(Object object){
        // The emitted value must be a Long, and owner.extra a BeltaFenHomeActivity, or a
        // ClassCastException is thrown.
        Long s = (Long)object;
        ((BeltaFenHomeActivity) owner.extra).deleteResult(s);
    }
    @Override
    public void onComplete(){

    }
    @Override
    public void onError(Throwable e){

    }
    @Override
    public void onSubscribe(Disposable d){

    }
}
