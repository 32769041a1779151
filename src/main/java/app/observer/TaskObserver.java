/*
 * One LiveData Observer class that dispatches on kind, which the constructor sets from its
 * argument type: a Function1 callback, two fragments that take Integer values, an action-loading
 * view, or a stateful data view. onChanged casts both the stored target and the emitted value to
 * the types for that kind, so each LiveData must emit the matching type.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.solroto.base.vm.VMDialogFragment;
import com.spring.task.core.TaskFragment;
import com.spring.work3.ui.home.Work3HomeFragment;

import app.loading.ActionLoadingState;
import app.loading.ActionLoadingView;

import app.stateful.DataLoadingState;
import app.stateful.StatefulDataView;

import kotlin.jvm.functions.Function1;

public final class TaskObserver implements Observer {
    public final Object target;
    /**
     * Values 0 to 3 follow the constructors in order; 4 is handled by the default branch.
     */
    public final int kind;

    public TaskObserver(Function1 function1) {
        kind = 0;
        target = function1;
    }

    public TaskObserver(TaskFragment taskFragment) {
        kind = 1;
        target = taskFragment;
    }

    public TaskObserver(Work3HomeFragment work3HomeFragment) {
        kind = 2;
        target = work3HomeFragment;
    }

    public TaskObserver(ActionLoadingView actionLoadingView) {
        kind = 3;
        target = actionLoadingView;
    }

    public TaskObserver(StatefulDataView statefulDataView) {
        kind = 4;
        target = statefulDataView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // The callback and the raw value go to VMDialogFragment's static helper unchanged.
                VMDialogFragment.callObserve((Function1) target, obj);
            }
            break;
            case 1: {
                // The value is cast to Integer; a value of any other type throws
                // ClassCastException.
                TaskFragment.onRedDotRightChanged((TaskFragment) target, (Integer)obj);
            }
            break;
            case 2: {
                Work3HomeFragment.onValueChanged((Work3HomeFragment) target, (Integer)obj);
            }
            break;
            case 3: {
                ActionLoadingView loadingView = (ActionLoadingView) target;
                // A null view turns both branches into no-ops, but the state itself must not be
                // null.
                if (((ActionLoadingState) obj).isLoading) {
                    if (loadingView != null) {
                        loadingView.showActionLoading();
                    }
                } else if (loadingView != null) {
                    loadingView.hideActionLoading();
                }
            }
            break;
            default: {
                StatefulDataView dataView = (StatefulDataView) target;
                DataLoadingState loadingState = (DataLoadingState) obj;
                // 1 = 加载中，2 = 有数据，3 = 出错
                int status = loadingState.state;
                // Any state other than 1, 2 or 3 leaves the view unchanged.
                if (status == 1) {
                    if (dataView != null) {
                        dataView.showDataLoading();
                    }
                } else if (status == 2) {
                    if (dataView != null) {
                        dataView.showDataView();
                    }
                } else if (status == 3 && dataView != null) {
                    dataView.showErrorView(loadingState.errMsg);
                }
            }
        }
    }
}
