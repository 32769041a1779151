/*
 * Holds the finish activity that arrives through onLoaded; getActivity returns it or throws if
 * onLoaded has not run yet. onFailed does nothing.
 */
package app.clean.securityfinish;

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import app.clean.config.AdLoadCallback;
import app.clean.config.BaseView;

import kotlin.jvm.internal.Intrinsics;

import app.lorvibex.model2.SecurityItemSource;

public final class SecurityFinishPresenter implements AdLoadCallback {
    public NewCleanSecurityFinishPlusActivity activity;
    public SecurityItemSource model;

    public final NewCleanSecurityFinishPlusActivity getActivity() {
        NewCleanSecurityFinishPlusActivity baseView = this.activity;
        if (baseView != null) {
            return baseView;
        }
        // Throws Kotlin's uninitialized-property exception, naming the property "view".
        Intrinsics.throwUninitializedPropertyAccessException("view");
        // Never reached, because the call above always throws.
        throw null;
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onLoaded(BaseView baseView) {
        // A BaseView that is not a NewCleanSecurityFinishPlusActivity causes a ClassCastException
        // here.
        this.activity = (NewCleanSecurityFinishPlusActivity) baseView;
    }
}
