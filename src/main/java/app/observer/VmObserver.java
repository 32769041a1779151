/*
 * LiveData Observer that forwards each value, with its callback, to a static helper on VMActivity
 * or VMFragment chosen by kind.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.solroto.base.vm.VMActivity;
import com.solroto.base.vm.VMFragment;

import kotlin.jvm.functions.Function1;

public final class VmObserver implements Observer {
    public final Function1 callback;
    public final int kind;

    public VmObserver(Function1 kotlinFunction, int b_kind) {
        kind = b_kind;
        callback = kotlinFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                VMActivity.callObserve(callback, obj);
            }
            break;
            // Any kind other than 0, not just 1, goes to VMFragment.
            default: {
                VMFragment.callObserve(callback, obj);
            }
        }
    }
}
