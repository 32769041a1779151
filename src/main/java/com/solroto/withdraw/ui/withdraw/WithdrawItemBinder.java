/*
 * Binds WithdrawItem rows and runs a per-row countdown coroutine for items whose getType() is 2.
 * Two weak-keyed maps keyed by the row's view binding track the running Job and the item that
 * needs a countdown. convert resets both maps for the reused binding, detaching cancels the job,
 * and reattaching restarts it if the item is still recorded. At most one job per binding exists,
 * because startCountdown always cancels first.
 */
package com.solroto.withdraw.ui.withdraw;

import app.network.WifiUtils;

import android.view.View;

import cn.ixrevex.wealth8.R;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.withdraw.databinding.WithdrawItemWithdrawBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.withdraw2.CountdownCoroutine;
import app.withdraw2.WithdrawClickAction;
import app.withdraw2.WithdrawItem;

import binding.ViewBindingItemBinder;

import kotlin.jvm.internal.Intrinsics;

import app.common.CommonUtilsKt;

public final class WithdrawItemBinder extends ViewBindingItemBinder<WithdrawItem, WithdrawItemWithdrawBinding> {
    /**
     * Main-dispatcher scope that every countdown job is launched in.
     */
    public final CoroutineScope scope;
    /**
     * Running countdown job for each binding; weak keys let entries disappear once a binding is no
     * longer referenced elsewhere.
     */
    private final WeakHashMap<WithdrawItemWithdrawBinding, Job> countdownJobs = new WeakHashMap<>();
    /**
     * Item whose countdown a binding should show; it survives detach so onViewAttachedToWindow can
     * restart the job.
     */
    private final WeakHashMap<WithdrawItemWithdrawBinding, WithdrawItem> countdownItems = new WeakHashMap<>();

    private void cancelCountdown(WithdrawItemWithdrawBinding viewBinding) {
        // Removing the entry lets onViewAttachedToWindow see that no job is running and start a
        // new one.
        Job job = countdownJobs.remove(viewBinding);
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    private void startCountdown(WithdrawItemWithdrawBinding viewBinding, WithdrawItem withdrawItem) {
        // Cancelling first keeps a single job per binding even when this is called repeatedly.
        cancelCountdown(viewBinding);
        countdownJobs.put(viewBinding, BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> new CountdownCoroutine(withdrawItem, viewBinding, this).run(cont)));
    }

    public WithdrawItemBinder() {
        MainCoroutineDispatcher coroutineContextHolder = Dispatchers.getMain();
        // The scope is built on MainDispatcherLoader.dispatcher, so countdown code runs on the
        // main thread and can touch views.
        scope = WifiUtils.createScope(MainDispatcherLoader.dispatcher);
    }

    public final void updateStyle(WithdrawItemWithdrawBinding withdrawItemWithdrawBinding, WithdrawItem withdrawItem) {
        int i;
        // The checked background wins over the enabled/disabled one, so a checked item that cannot
        // withdraw still shows the checked background but the disabled text colour.
        withdrawItemWithdrawBinding.bg.setImageResource(withdrawItem.checked ? R.drawable.__withdraw_bg_withdraw_item_checked : withdrawItem.canWithdraw() ? R.drawable.__withdraw_bg_withdraw_item_enabled : R.drawable.__withdraw_bg_withdraw_item_disabled);
        // One of two fixed text colours, chosen by canWithdraw(), applied to both amount and unit.
        if (withdrawItem.canWithdraw()) {
            i = -13421773;
        } else {
            i = -6710887;
        }
        withdrawItemWithdrawBinding.tvAmount.setTextColor(i);
        withdrawItemWithdrawBinding.tvUnit.setTextColor(i);
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<WithdrawItemWithdrawBinding> holder, WithdrawItem obj) {
        QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) holder;
        WithdrawItem withdrawItem = (WithdrawItem) obj;
        Intrinsics.checkNotNullParameter(binderVBHolder, "holder");
        Intrinsics.checkNotNullParameter(withdrawItem, "data");
        WithdrawItemWithdrawBinding viewBinding = (WithdrawItemWithdrawBinding) binderVBHolder.getViewBinding();
        viewBinding.tvAmount.setText(withdrawItem.amount);
        viewBinding.tvRight.setText(withdrawItem.getStatusText());
        View textView = viewBinding.tvRight;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRight");
        // 0 is VISIBLE and 8 is GONE: the status text appears only for pending items, and the
        // checked overlay only for checked ones.
        textView.setVisibility(withdrawItem.isPending() ? 0 : 8);
        View frameLayout = viewBinding.checked;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "checked");
        frameLayout.setVisibility(withdrawItem.checked ? 0 : 8);
        updateStyle(viewBinding, withdrawItem);
        // A new click action bound to this item replaces any listener left on the reused row.
        CommonUtilsKt.onClick(viewBinding.getRoot(), new WithdrawClickAction(this, withdrawItem));
        // Recycled bindings may still carry a countdown for a previous item, so both maps are
        // cleared before deciding anew.
        cancelCountdown(viewBinding);
        countdownItems.remove(viewBinding);
        // Only type 2 items get a countdown; for example, a row reused from a type 2 item to show
        // another type ends with no job and no recorded item.
        if (withdrawItem.getType() == 2) {
            countdownItems.put(viewBinding, withdrawItem);
            startCountdown(viewBinding, withdrawItem);
        }
    }

    @Override
    public void onViewAttachedToWindow(QuickViewBindingItemBinder.BinderVBHolder<WithdrawItemWithdrawBinding> holder) {
        super.onViewAttachedToWindow(holder);
        WithdrawItemWithdrawBinding viewBinding = (WithdrawItemWithdrawBinding) holder.getViewBinding();
        WithdrawItem withdrawItem = countdownItems.get(viewBinding);
        // Restarts only when an item is recorded and no job is running, which is the state left
        // behind by onViewDetachedFromWindow.
        if (withdrawItem != null && !countdownJobs.containsKey(viewBinding)) {
            startCountdown(viewBinding, withdrawItem);
        }
    }

    @Override
    public void onViewDetachedFromWindow(QuickViewBindingItemBinder.BinderVBHolder<WithdrawItemWithdrawBinding> holder) {
        QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) holder;
        Intrinsics.checkNotNullParameter(binderVBHolder, "holder");
        super.onViewDetachedFromWindow(binderVBHolder);
        // Only the job is cancelled; countdownItems keeps the item so the countdown resumes on
        // reattach.
        cancelCountdown((WithdrawItemWithdrawBinding) binderVBHolder.getViewBinding());
    }
}
