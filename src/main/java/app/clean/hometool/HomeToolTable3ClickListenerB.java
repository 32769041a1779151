/*
 * Forwards each click to HomeToolTableView.onItemClick with item 3, the same call
 * HomeToolTable3ClickListener makes; the clicked View is unused.
 */
package app.clean.hometool;

import android.view.View;

import com.solroto.clean.ui.view.HomeToolTableView;

public class HomeToolTable3ClickListenerB implements View.OnClickListener {
    public final HomeToolTableView view;

    public HomeToolTable3ClickListenerB(HomeToolTableView homeToolTableView) {
        this.view = homeToolTableView;
    }
    
    @Override
    public void onClick(View v) {
        HomeToolTableView.onItemClick(this.view, 3);
    }
}
