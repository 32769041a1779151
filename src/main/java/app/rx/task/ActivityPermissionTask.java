/*
 * Passes 4 to the WeakCache constructor and rejects a null activity through checkNotNullParameter;
 * the activity itself is never stored here.
 */
package app.rx.task;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.storage2.WeakCache;

public final class ActivityPermissionTask extends WeakCache {
    public ActivityPermissionTask(RxAppCompatActivity mActivity) {
        super(4);
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
    }
}
