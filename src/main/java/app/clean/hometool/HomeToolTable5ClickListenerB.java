/*
 * Forwards each click to HomeToolTableView.onItemClick with item 5, the same call
 * HomeToolTable5ClickListener makes; the clicked View is unused.
 */
package app.clean.hometool;

import android.view.View;

import com.solroto.clean.ui.view.HomeToolTableView;

public class HomeToolTable5ClickListenerB implements View.OnClickListener {
    public final HomeToolTableView view;

    public HomeToolTable5ClickListenerB(HomeToolTableView homeToolTableView) {
        this.view = homeToolTableView;
    }
    
    @Override
    public void onClick(View v) {
        HomeToolTableView.onItemClick(this.view, 5);
    }
}
