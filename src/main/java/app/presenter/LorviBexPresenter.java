/*
 * Drives the view's recommend bar from a process-wide SecurityItemIterator model. The constructor
 * binds the shared model, and onLoaded later stores the view. updateRecommendBar and selectItem
 * reach the view through getView, so they may run only after onLoaded. selectItem marks an item
 * checked and then refreshes the bar, which shows the next recommendation or hides itself.
 */
package app.presenter;

import com.solroto.clean.ui.securitycenter.LorviBexFragment;
import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import app.clean.config.AdLoadCallback;
import app.clean.config.BaseView;

import kotlin.jvm.internal.Intrinsics;

import app.lorvibex.ui.LorviBexView;

import app.lorvibex.model.SecurityItemIterator;

public final class LorviBexPresenter implements AdLoadCallback {

    /**
     * Set only in onLoaded; until then getView throws.
     */
    public LorviBexView view;
    public SecurityItemIterator model;

    public LorviBexPresenter() {
        // Shared model instance, created lazily under the companion's lock
        SecurityItemIterator.Companion lock = SecurityItemIterator.Companion;
        SecurityItemIterator instance = SecurityItemIterator.instance;
        if (instance == null) {
            synchronized (lock) {
                // Reading again under the lock makes a thread that waited reuse the instance
                // another thread just created instead of making a second one.
                instance = SecurityItemIterator.instance;
                if (instance == null) {
                    instance = new SecurityItemIterator(null);
                    SecurityItemIterator.instance = instance;
                }
            }
        }
        // Every presenter gets this same instance, so checked flags and position are shared
        // between presenters.
        this.model = instance;
    }

    @Override
    public void onLoaded(BaseView baseView) {
        // Any BaseView that is not a LorviBexFragment throws ClassCastException here.
        this.view = (LorviBexFragment) baseView;
    }

    @Override
    public void onFailed() {

    }

    public final LorviBexView getView() {
        LorviBexView lorviBexView = this.view;
        if (lorviBexView != null) {
            return lorviBexView;
        }
        // The Kotlin helper always throws; throw null only satisfies Java's need for a return or a
        // throw.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public void updateRecommendBar() {
        SecurityItemIterator securityItemManager = this.model;
        // Resetting the cursor to -1 before next() gives every refresh the same starting point,
        // whatever earlier calls left there.
        securityItemManager.position = -1;

        LorviBexFunctionGridView.RecommendData data = securityItemManager.next();
        if (data != null) {
            getView().setRecommendBarViewData(data);
            return;
        }
        getView().inVisibleRecommendBarView();
    }

    public void selectItem(String str) {
        // The plain and rcm ids map to the same slots: account 0, pay 1, wifi 2. For example,
        // "item_rcm_wifi" sets checked[2]. An unknown id changes nothing, and a null id throws
        // NullPointerException.
        switch (str){
            case "item_pay":
                this.model.checked[1] = true;
                break;
            case "item_account":
                this.model.checked[0] = true;
                break;
            case "item_wifi":
                this.model.checked[2] = true;
                break;
            case "item_rcm_pay":
                this.model.checked[1] = true;
                break;
            case "item_rcm_account":
                this.model.checked[0] = true;
                break;
            case "item_rcm_wifi":
                this.model.checked[2] = true;
                break;
        }
        // The bar is refreshed even when no flag changed.
        this.updateRecommendBar();
    }
}
