/*
 * Implements the ad-load callback. onLoaded casts the given view to the finish activity, keeps it
 * together with the shared card provider, and builds a FunctionTitle from the activity's title.
 * onFailed does nothing.
 */
package ui.finish.presenter;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import app.clean.config.AdLoadCallback;
import app.clean.config.BaseView;

import app.clean.task.CleanCardProvider;
import app.clean.task.FunctionTitle;

import kotlin.jvm.internal.Intrinsics;

public final class FinishPlusPresenter implements AdLoadCallback {
    public NewCleanFinishPlusActivity activity;

    public CleanCardProvider model;

    @Override
    public void onLoaded(BaseView baseView) {
        // The cast throws ClassCastException if the view passed in is not that activity.
        activity = (NewCleanFinishPlusActivity) baseView;
        model = CleanCardProvider.HOLDER.getInstance();
        new FunctionTitle(activity.getFunctionTitle());
    }

    @Override
    public void onFailed() {
    }

    /**
     * Throws an uninitialized-property exception until onLoaded has stored the activity.
     */
    public final NewCleanFinishPlusActivity getActivity() {
        NewCleanFinishPlusActivity currentActivity = activity;
        if (currentActivity != null) {
            return currentActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }
}
