/*
 * Binds one DailyModel into a sign-in grid cell. It picks the cell's top icon from the done flag
 * and labels the cell with the day's index inside fixed text.
 */
package com.spring.work3.ui.widget;

import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.work3.databinding.Work3ItemDailySignBinding;

import binding.ViewBindingItemBinder;

import kotlin.jvm.internal.Intrinsics;

final class DailyBinder extends ViewBindingItemBinder<DailyModel, Work3ItemDailySignBinding> {
    public DailyBinder() {
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<Work3ItemDailySignBinding> baseHolder, DailyModel item) {
        QuickViewBindingItemBinder.BinderVBHolder holder = (QuickViewBindingItemBinder.BinderVBHolder) baseHolder;
        DailyModel data = (DailyModel) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = ((Work3ItemDailySignBinding) holder.getViewBinding()).tvDaily;
        // The second argument is the top slot in start, top, end, bottom order, so the icon sits
        // above the text. Done days get the small drawable and pending days get the gray one.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, data.isDone ? R.drawable.__work3_hongbao_small : R.drawable.__work3_hongbao_gray, 0, 0);
        textView.setText("第" + data.index + "天");
    }
}
