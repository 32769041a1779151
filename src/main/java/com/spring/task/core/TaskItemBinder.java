/*
 * Binds one task row: it fills the title, the progress fraction, the progress bar, the percent and
 * the reward from a TaskItemData, then hands the go and get buttons a TaskLaunchAction and a
 * TaskLoadingAction built from this binder and the item. Visibility depends on two things:
 * isError() picks between the fraction and the bar with its percent, and receiveStatus picks which
 * of the go, get and complete views shows. When isError() is true and receiveStatus is 0, a
 * TaskDispatcher is posted on tvGet. In every other case, and again when the row detaches,
 * AnimatorCache cancels any animation on tvGet.
 */
package com.spring.task.core;

import builder.StringBuilderFactory;

import app.clean.dispatch.TaskDispatcher;

import android.view.View;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.widget.MyProgressBar;
import com.spring.task.databinding.TaskItemTaskBinding;

import ui.AnimatorCache;

import binding.ViewBindingItemBinder;

import app.task.loading.TaskLaunchAction;
import app.task.loading.TaskLoadingAction;
import app.task.loading.TaskItemData;

import app.common.CommonUtilsKt;

public final class TaskItemBinder extends ViewBindingItemBinder<TaskItemData, TaskItemTaskBinding> {

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<TaskItemTaskBinding> holder, TaskItemData obj) {
        QuickViewBindingItemBinder.BinderVBHolder vbHolder = (QuickViewBindingItemBinder.BinderVBHolder) holder;
        TaskItemData data = (TaskItemData) obj;
        TaskItemTaskBinding binding = (TaskItemTaskBinding) vbHolder.getViewBinding();
        TextView textView = binding.tvTitle;
        textView.setText(data.title);

        TextView textView2 = binding.tvProgress;
        // Builds the fixed label followed by current and total, so current 3 and total 10 give the
        // label then "3/10".
        textView2.setText(StringBuilderFactory.create("完成").append(data.current).append('/')
                .append(data.total).toString());
        binding.myProgressBar.setProgress(data.getProgress());
        TextView textView3 = binding.tvPercent;
        // The same getProgress() value feeds both the bar and this text, so 40 appears as a 40 bar
        // position and "40%".
        textView3.setText(data.getProgress() + "%");
        TextView textView4 = binding.tvReward;
        textView4.setText(String.valueOf(data.rewardCoin));

        // Both actions get this binder and the item being bound now, so each bind hands the
        // buttons actions tied to the current data.
        CommonUtilsKt.onClick(binding.tvGo, new TaskLaunchAction(this, data));

        CommonUtilsKt.onClick(binding.tvGet, new TaskLoadingAction(this, data));

        // INVISIBLE keeps tvProgress's space in the layout while the bar and percent show; in the
        // other branch the bar and percent are GONE and take no space.
        if (data.isError()) {
            binding.tvProgress.setVisibility(View.INVISIBLE);
            MyProgressBar myProgressBar = binding.myProgressBar;
            myProgressBar.setVisibility(View.VISIBLE);
            TextView tvPercent = binding.tvPercent;
            tvPercent.setVisibility(View.VISIBLE);
        } else {
            TextView tvProgress2 = binding.tvProgress;
            tvProgress2.setVisibility(View.VISIBLE);
            MyProgressBar myProgressBar2 = binding.myProgressBar;
            myProgressBar2.setVisibility(View.GONE);
            TextView tvPercent2 = binding.tvPercent;
            tvPercent2.setVisibility(View.GONE);
        }

        // -1 shows the go button, 0 the get button, 1 the completed label
        int i = data.receiveStatus;
        // Values other than -1, 0 and 1 change none of the three views.
        if (i == -1) {
            TextView tvGo2 = binding.tvGo;
            tvGo2.setVisibility(View.VISIBLE);
            TextView tvGet2 = binding.tvGet;
            tvGet2.setVisibility(View.GONE);
            TextView tvComplete = binding.tvComplete;
            tvComplete.setVisibility(View.GONE);
        } else if (i == 0) {
            TextView tvGo3 = binding.tvGo;
            tvGo3.setVisibility(View.GONE);
            TextView tvGet3 = binding.tvGet;
            tvGet3.setVisibility(View.VISIBLE);
            TextView tvComplete2 = binding.tvComplete;
            tvComplete2.setVisibility(View.GONE);
        } else if (i == 1) {
            TextView tvGo4 = binding.tvGo;
            tvGo4.setVisibility(View.GONE);
            TextView tvGet4 = binding.tvGet;
            tvGet4.setVisibility(View.GONE);
            TextView tvComplete3 = binding.tvComplete;
            tvComplete3.setVisibility(View.VISIBLE);
        }

        // View.post queues the TaskDispatcher to run on the UI thread after pending work such as
        // layout. Whenever the state is not error-plus-status-0, the cached animation on tvGet is
        // cancelled instead.
        if (data.isError() && data.receiveStatus == 0) {
            TextView tvGet5 = binding.tvGet;
            tvGet5.post(new TaskDispatcher(binding));
        } else {
            AnimatorCache animatorCache = AnimatorCache.INSTANCE;
            RadiusTextView tvGet6 = binding.tvGet;
            animatorCache.cancelAnimation(tvGet6);
        }
    }

    /**
     * The base class handles the detach first, then any animation on tvGet is cancelled, so a row
     * scrolled off screen keeps no running animation.
     */
    @Override
    public void onViewDetachedFromWindow(QuickViewBindingItemBinder.BinderVBHolder<TaskItemTaskBinding> holder) {
        QuickViewBindingItemBinder.BinderVBHolder vbHolder = (QuickViewBindingItemBinder.BinderVBHolder) holder;
        super.onViewDetachedFromWindow(vbHolder);
        AnimatorCache animatorCache = AnimatorCache.INSTANCE;
        RadiusTextView tvGet = ((TaskItemTaskBinding) vbHolder.getViewBinding()).tvGet;
        animatorCache.cancelAnimation(tvGet);
    }
}
