/*
 * Shows a coin-balance withdraw card above an embedded task list. On view creation it fills the
 * card from the stored balance, recolors it and subscribes to live balance changes. It also makes
 * a tap open WithdrawActivity and puts a TaskFragment into its child container. updateBalance is
 * the static entry that forwards a new balance to bindBalance, which rewrites the card text.
 */
package com.spring.work3.ui.task;

import shape.BackgroundDelegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cn.ixrevex.wealth8.R;

import com.gyf.immersionbar.BarParams;
import com.solroto.base.binding.BindingFragment;
import com.solroto.widget.WithdrawView;
import com.solroto.withdraw.ui.withdraw.WithdrawActivity;
import com.spring.task.core.TaskFragment;
import com.spring.work3.databinding.Work3FragmentTaskBinding;

import com.gyf.immersionbar.ImmersionBar;

import hongbao.observer.ChangeObserver;

import task.TaskSdk;

import app.login.UserStore;

import solvirio.UserLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.common.CommonUtilsKt;

public final class Work3TaskFragment extends BindingFragment<Work3FragmentTaskBinding> {
    /**
     * String.valueOf on a null Integer yields the text "null", so a missing balance is shown
     * literally.
     */
    private static final void bindBalance(Work3TaskFragment this$0, Integer balance) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((Work3FragmentTaskBinding) this$0.getBinding()).withdraw.setBalance(String.valueOf(balance));
    }

    @Override
    public void initImmersionBar(ImmersionBar helper) {
        if (helper != null) {
            // Here the status-bar icons are dark, over transparent bars that the content draws
            // beneath.
            helper.statusBarDarkFont(true, 0.2f);
            BarParams barParams = helper.getBarParams();
            barParams.statusBarColor = 0;
            barParams.navigationBarColor = 0;
            helper.fitsSystemWindows(false);
            helper.init();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WithdrawView withdrawView = ((Work3FragmentTaskBinding) getBinding()).withdraw;
        // Seeds the card from the stored balance so it is not blank before the observer delivers a
        // value.
        withdrawView.setBalance(String.valueOf(UserStore.INSTANCE.getCoinBalance()));
        BackgroundDelegate delegate = withdrawView.getBg().getDelegate();
        // update() is called after changing solidColor so the new fill is applied; both colors are
        // fixed ARGB values.
        delegate.solidColor = -201264;
        delegate.update();
        withdrawView.getTvBalance().setTextColor(-13421773);
        UserLiveData userLiveData = UserLiveData.INSTANCE;
        // Using the view lifecycle owner ties the subscription to the view, so it ends when the
        // view is destroyed and a recreated view subscribes afresh.
        UserLiveData.getCoinBalance().observe(getViewLifecycleOwner(), new ChangeObserver(this));
        // Opens the withdraw screen when the balance view is tapped.
        final class WithdrawClickHandler extends Lambda implements Function1 {
            public WithdrawClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((WithdrawView) obj, "it");
                // requireContext throws if the fragment is detached when the tap happens.
                Context context = Work3TaskFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, WithdrawActivity.class));
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((Work3FragmentTaskBinding) getBinding()).withdraw, new WithdrawClickHandler());
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        TaskSdk taskSdk = TaskSdk.INSTANCE;
        // The task list sits in the child fragment manager, so this fragment owns it and replaces
        // it on each view creation.
        beginTransaction.replace(R.id.container, new TaskFragment()).commitAllowingStateLoss();
    }

    public static void updateBalance(Work3TaskFragment work3TaskFragment, Integer num) {
        bindBalance(work3TaskFragment, num);
    }
}
