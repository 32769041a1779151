package com.solroto.clean.ui.clean;

import android.view.View;

import androidx.constraintlayout.motion.widget.TaskRunnable;

import com.solroto.clean.base.BaseMvpFragment;

import app.clean.result.CleanMainPresenter;
import app.config.ConfigManager;
import cn.ixravan.mad.bdnews.view.NewsTabView;

/**
 * Base of the cleaning home pages: the presenter that scans, and the news tabs under the page,
 * shown only when the config's news tab is on.
 */
public abstract class BaseCleanMainFragment extends BaseMvpFragment<CleanMainPresenter> {

    /** Sets the news tabs up once the page is laid out, or hides them. */
    public void initNews(NewsTabView newsTabView) {
        if (ConfigManager.INSTANCE.isTabEnabled()) {
            newsTabView.post(new TaskRunnable(newsTabView, this));
        } else {
            newsTabView.setVisibility(View.GONE);
        }
    }

    public static void bindNewsTab(NewsTabView newsTabView, BaseCleanMainFragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        newsTabView.setup(fragment.getChildFragmentManager());
    }
}
