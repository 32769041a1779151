/*
 * Fragment base that shows and hides the loading overlay on the host activity's fragment manager,
 * over the activity's content container. The view model's loading state drives it once
 * initViewModel registers this fragment as both owner and view.
 */
package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMFragment;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

import app.loading.ActionLoadingView;

/**
 * 实现了 [ActionLoadingView] 的 [Fragment]
 *
 */
public abstract class LoadingFragment<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMFragment<VM, B> implements ActionLoadingView {

    @Override
    public void hideActionLoading() {
        // requireActivity throws if the fragment is not attached, so this must run only while
        // attached.
        FragmentActionLoading.Companion.hide(this.requireActivity().getSupportFragmentManager());
    }

    @Override
    public void initViewModel() {
        // 初始化一个事件观察者，用于显示 [showActionLoading] 与 [hideActionLoading]
        getViewModel().enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        // 第三个参数使用默认值
        FragmentActionLoading.Companion.show(FragmentActionLoading.Companion, this.requireActivity().getSupportFragmentManager(), android.R.id.content, 0, 4);
    }
}
