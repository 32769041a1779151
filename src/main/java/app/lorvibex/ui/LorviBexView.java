/*
 * Screen contract used by the security center logic: it gives access to the Activity, fills or
 * hides the recommendation bar, and opens camera detection.
 */
package app.lorvibex.ui;

import android.app.Activity;

import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import app.clean.config.BaseView;

public interface LorviBexView extends BaseView {

    Activity getActivity();

    void setRecommendBarViewData(LorviBexFunctionGridView.RecommendData recommendData);

    void inVisibleRecommendBarView();

    void goCameraDetectionView();
}
