/*
 * Activity base that shows and hides a loading overlay fragment on its own fragment manager,
 * placed in the android content container. initViewModel subscribes this activity to its view
 * model's action-loading state, so show and hide calls arrive while the activity's lifecycle is
 * active.
 */
package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMActivity;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

import app.loading.ActionLoadingView;

/**
 * 实现了 [ActionLoadingView] 的 [Activity]
 *
 */
public abstract class LoadingActivity<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMActivity<VM, B> implements ActionLoadingView {

    @Override
    public void hideActionLoading() {
        FragmentActionLoading.Companion.hide(getSupportFragmentManager());
    }

    @Override
    public void initViewModel() {
        // 初始化一个事件观察者，用于显示 [showActionLoading] 与 [hideActionLoading]
        getViewModel().enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        // 第三个参数使用默认值
        FragmentActionLoading.Companion.show(FragmentActionLoading.Companion, getSupportFragmentManager(), android.R.id.content, 0, 4);
    }
}
