/*
 * Ad-load callback whose onLoaded casts the incoming view to CleanFeedbackView, so another view
 * type throws ClassCastException.
 */
package app.clean.result;

import app.clean.config.AdLoadCallback;
import app.clean.config.BaseView;
import app.clean.view.CleanFeedbackView;

public class CleanPresenterImpl implements AdLoadCallback {

    @Override
    public void onLoaded(BaseView baseView) {
        final CleanFeedbackView bindView = (CleanFeedbackView) baseView;
    }

    @Override
    public void onFailed() {

    }
}
