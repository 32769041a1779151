/*
 * Click listener that sends each click to one of two static handlers on VirusKillOverallActivity,
 * passing along the presenter and activity it was built with. The mode is fixed at construction.
 */
package app.virus;

import android.view.View;

import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import app.presenter.OverallPresenter;

public final class VirusKillClickListener implements View.OnClickListener {
    public final int mode;
    public final OverallPresenter presenter;
    public final VirusKillOverallActivity activity;

    /**
     * @param i 为 0 时点击交给 onPrimaryActionClick 处理，其他值交给 onSecondaryActionClick 处理
     * */
    public VirusKillClickListener(OverallPresenter presenter, VirusKillOverallActivity activity, int i) {
        mode=i;
        this.presenter=presenter;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                VirusKillOverallActivity.onPrimaryActionClick(presenter, activity, view);
                break;
            // Any mode other than 0, negative values included, goes to the secondary handler.
            default:
                VirusKillOverallActivity.onSecondaryActionClick(presenter, activity, view);
                break;
        }
    }
}
