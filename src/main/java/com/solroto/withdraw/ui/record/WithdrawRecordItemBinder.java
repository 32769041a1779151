/*
 * Fills one withdrawal-record row by copying the record's amount, formatted date, status text and
 * status color into the row's view binding.
 */
package com.solroto.withdraw.ui.record;

import com.solroto.withdraw.databinding.WithdrawItemWithdrawRecordBinding;

import binding.ViewBindingItemBinder;

import withdrawrecord.WithdrawRecord;

public final class WithdrawRecordItemBinder extends ViewBindingItemBinder<WithdrawRecord, WithdrawItemWithdrawRecordBinding> {

    @Override
    public void convert(BinderVBHolder<WithdrawItemWithdrawRecordBinding> holder, WithdrawRecord data) {
        WithdrawItemWithdrawRecordBinding binding = holder.getViewBinding();
        binding.tvAmount.setText(data.amount);
        binding.tvDate.setText(data.formatDate);
        binding.tvStatus.setText(data.status);
        // setTextColor(int) takes a resolved ARGB color value, not a resource id, so statusColor
        // must already hold the final color.
        binding.tvStatus.setTextColor(data.statusColor);
    }

}
