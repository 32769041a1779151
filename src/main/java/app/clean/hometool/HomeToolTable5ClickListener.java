/*
 * Forwards any click to HomeToolTableView.onItemClick with the stored table view and the fixed
 * item number 5; the clicked View argument is ignored.
 */
package app.clean.hometool;

import android.view.View;

import com.solroto.clean.ui.view.HomeToolTableView;

public class HomeToolTable5ClickListener implements View.OnClickListener {
    public final HomeToolTableView view;

    public HomeToolTable5ClickListener(HomeToolTableView homeToolTableView) {
        this.view = homeToolTableView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        HomeToolTableView.onItemClick(this.view, 5);
    }
}
