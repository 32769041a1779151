/*
 * Shows the withdrawal history as a list screen on top of LceActivity. The overridden hooks give
 * the base class the RecyclerView, the row spacing, the toolbar and the row binder, and onCreate
 * starts the first load. Rows of type WithdrawRecord are drawn by WithdrawRecordItemBinder, while
 * WithdrawRecordViewModel, the first type argument, supplies the data.
 */
package com.solroto.withdraw.ui.record;

import app.network.WifiUtils;

import app.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.base.lce.LceActivity;
import com.solroto.withdraw.databinding.WithdrawActivityWithdrawRecordBinding;
import com.ixnovik.adapter.AppAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import withdrawrecord.WithdrawRecord;

import ui.ToolbarUtils;

public final class WithdrawRecordActivity extends LceActivity<WithdrawRecordViewModel, WithdrawActivityWithdrawRecordBinding> {

    @Override
    public RecyclerView requireRecyclerView() {
        RecyclerView recyclerView = getBinding().rvRecord;
        return recyclerView;
    }

    @Override
    public RecyclerView.ItemDecoration onCreateItemDecoration(Context context) {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        // 15 dp is converted to pixels for the current screen density, so the gap keeps the same
        // physical size on any device.
        builder.size(AppUtils.dpToPx(15));
        // Color 0 is fully transparent ARGB, so the divider is only blank space between cards and
        // is never a visible line.
        builder.color(0);
        // Also adds the gap below the final row, so the last card does not sit against the bottom
        // edge.
        builder.showLastDivider();
        return new HorizontalDividerItemDecoration(builder);
    }

    @Override
    public View createToolbar() {
        return ToolbarUtils.createToolbar(this, "提现记录", false, false, 6);
    }

    @Override
    public void onAppAdapterCreated(AppAdapter adapter) {
        // Only WithdrawRecord items get a binder here, so the list is expected to hold that type
        // only.
        adapter.addItemBinder(WithdrawRecord.class, new WithdrawRecordItemBinder(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which an Activity must call first, and requests the first
        // page right away.
        loadData(WifiUtils.createLceRequest(this, false, true, false, 5));
    }

}
