package app.rx.task;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import o00O0OO.OooO00o_2;

import app.storage2.WeakCache;

public final class ActivityStartTask extends WeakCache {
    /**
     * mActivity is only passed to the check call; no field keeps it.
     */
    public ActivityStartTask(RxAppCompatActivity mActivity) {
        super(4);
        OooO00o_2.OooO0o0(mActivity, "mActivity");
    }
}
