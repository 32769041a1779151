/*
 * Mutable holder that stores an RxAppCompatActivity and returns it as is from getActivity.
 */
package app.inject;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ActivityHolder {

    public RxAppCompatActivity activity;

    public ActivityHolder(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public RxAppCompatActivity getActivity() {
        return activity;
    }
}
