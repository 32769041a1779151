package com.solroto.clean.base;

import android.content.res.Resources;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the cleaning module's activities.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Height of the system status bar in pixels, 0 when the system does not say.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
