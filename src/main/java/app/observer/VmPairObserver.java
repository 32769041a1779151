/*
 * LiveData Observer for LoadResult values that passes two callbacks to the callObserveResult
 * helper of VMActivity, VMDialogFragment or VMFragment, chosen by kind.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.solroto.base.vm.VMActivity;
import com.solroto.base.vm.VMDialogFragment;
import com.solroto.base.vm.VMFragment;

import app.loadable.LoadResult;

import kotlin.jvm.functions.Function1;

public final class VmPairObserver implements Observer {
    public final Function1 listener;
    public final Function1 target;
    public final int kind;

    /**
     * The first argument is stored as target and passed first, the second as listener; swapping
     * them at a call site swaps their roles in the helper.
     */
    public VmPairObserver(Function1 function1, Function1 function12, int b_kind) {
        kind = b_kind;
        target = function1;
        listener = function12;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                VMActivity.callObserveResult(target, listener, (LoadResult)obj);
            }
            break;
            case 1: {
                VMDialogFragment.callObserveResult(target, listener, (LoadResult)obj);
            }
            break;
            // Every kind other than 0 or 1 ends up here.
            default: {
                VMFragment.callObserveResult(target, listener, (LoadResult)obj);
            }
        }
    }
}
