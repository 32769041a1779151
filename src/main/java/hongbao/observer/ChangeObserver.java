package hongbao.observer;

import androidx.lifecycle.Observer;

import com.solroto.hongbao_lite.core.HongBaoFragment;
import com.spring.task.core.TaskFragment;
import com.spring.work3.ui.task.Work3TaskFragment;

import app.refresh.RefreshIndicator;
import app.stateful.RefreshLoadingState;

/**
 * One observer for several targets. The constructor fixes kind, and onChanged casts target back by
 * that kind.
 */
public final class ChangeObserver implements Observer {
    public final Object target;
    public final int kind;

    public ChangeObserver(HongBaoFragment hongBaoFragment) {
        kind = 0;
        target = hongBaoFragment;
    }

    public ChangeObserver(TaskFragment taskFragment) {
        kind = 1;
        target = taskFragment;
    }

    public ChangeObserver(Work3TaskFragment work3TaskFragment) {
        kind = 2;
        target = work3TaskFragment;
    }

    public ChangeObserver(RefreshIndicator refreshIndicator) {
        kind = 3;
        target = refreshIndicator;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // The chat page's balance chip follows the coin balance.
                HongBaoFragment.updateBalance((HongBaoFragment) target, (Integer) obj);
                return;
            case 1:
                TaskFragment.onCountChanged((TaskFragment) target, (Integer) obj);
                return;
            case 2:
                Work3TaskFragment.updateBalance((Work3TaskFragment) target, (Integer) obj);
                return;
            default:
                // A loading state shows the indicator; a finished one ends it with its result.
                RefreshLoadingState state = (RefreshLoadingState) obj;
                RefreshIndicator indicator = (RefreshIndicator) target;
                if (state.isLoading) {
                    indicator.showRefreshing();
                } else {
                    indicator.finishRefresh(state.success);
                }
        }
    }
}
