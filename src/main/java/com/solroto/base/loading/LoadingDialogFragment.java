/*
 * Dialog fragment base that puts the loading overlay on its host activity's fragment manager
 * rather than its own, so the overlay covers the activity's content. The view model's loading
 * state drives show and hide once initViewModel has run.
 */
package com.solroto.base.loading;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMDialogFragment;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

import app.loading.ActionLoadingView;

/**
 * 复写 [onDismiss] 方法，去主动触发 [hideActionLoading]
 *
 * 实现了 [ActionLoadingView] 的 [DialogFragment]
 *
 */
public abstract class LoadingDialogFragment<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMDialogFragment<VM, B> implements ActionLoadingView {

    @Override
    public void hideActionLoading() {
        FragmentActionLoading.Companion.hide(this.requireActivity().getSupportFragmentManager());
    }

    @Override
    public void initViewModel() {
        // 初始化一个事件观察者，用于显示 [showActionLoading] 与 [hideActionLoading]
        getViewModel().enableActionLoading(this, this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the overlay on dismiss so it does not outlive the dialog; requireActivity throws
        // IllegalStateException when the fragment is detached, and that is caught and only
        // printed.
        try {
            hideActionLoading();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showActionLoading() {
        // 第三个参数使用默认值
        FragmentActionLoading.Companion.show(FragmentActionLoading.Companion, this.requireActivity().getSupportFragmentManager(), android.R.id.content, 0, 4);
    }
}
