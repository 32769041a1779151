/*
 * Holds an activity and a list of AppInfoBean entries, on top of a WeakCache built with the
 * argument 4.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import app.storage2.WeakCache;

import java.util.ArrayList;
import java.util.List;

public class AppListModel extends WeakCache {

    public RxAppCompatActivity activity;
    /**
     * Created empty in the constructor, so callers can add to it right away without a null check.
     */
    public List<AppInfoBean> apps;

    public AppListModel(RxAppCompatActivity activity) {
        super(4);
        apps = new ArrayList<>();
        this.activity = activity;
    }


}
