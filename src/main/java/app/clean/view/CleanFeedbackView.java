/*
 * Marker view contract for clean feedback screens, adding nothing beyond BaseView.
 */
package app.clean.view;

import app.clean.config.BaseView;

public interface CleanFeedbackView extends BaseView {

}
