/*
 * Hosts the two withdrawal tabs in a ViewPager with a tab strip, plus a toolbar holding a back
 * button and a withdrawal-record link. onCreate builds one WithdrawFragment per type, hands them
 * with their titles to WithdrawVpAdapter, and opens the page given by the "index" intent extra.
 */
package com.solroto.withdraw.ui.withdraw;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solroto.base.binding.BindingActivity;
import com.solroto.withdraw.databinding.WithdrawActivityWithdrawTabBinding;

import java.util.List;

import app.util.AppUtils;
import app.common.CommonUtilsKt;
import app.base.JunkListHolder;
import kotlin.Pair;
import ui.ToolbarUtils;
import kotlin.Unit;

/**
 * 提现
 */
public final class WithdrawTabActivity extends BindingActivity<WithdrawActivityWithdrawTabBinding> {

    @Override
    public View createToolbar() {
        return ToolbarUtils.inflateToolbar(this, springToolbar -> {

            // Both toolbar click handlers receive this activity.
            CommonUtilsKt.onClick(springToolbar.back, new BackClickHandler(this));
            springToolbar.title.setText("提现");

            TextView record = new TextView(springToolbar.getRoot().getContext());
            record.setText("提现记录");
            record.setTextColor(0xff333333);
            record.setTextSize(14);
            int padding15 = AppUtils.dpToPx(15);
            record.setPadding(padding15, padding15, padding15, padding15);
            CommonUtilsKt.onClick(record, new RecordClickHandler(this));
            // -2 is WRAP_CONTENT for both width and height.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            // Pinned to the end of the toolbar and vertically centered.
            springToolbar.getRoot().addView(record, lp);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 selects the YuanBao tab and 1 the coin tab, following the list order below; without
        // the extra the first tab opens.
        int index = getIntent().getIntExtra("index", 0);

        List tabList = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                new Pair<>("元宝提现", WithdrawFragment.Companion.newInstance(WithdrawFragment.typeYuanBao)),

                new Pair<>("金币提现", WithdrawFragment.Companion.newInstance(WithdrawFragment.typeCoin))
        });

        // 设置ViewPager的适配器
        getBinding().vp.setAdapter(new WithdrawVpAdapter(JunkListHolder.fragmentManager(this), tabList));
        // Tab labels come from the adapter's getPageTitle, the first element of each pair.
        getBinding().tab.setupWithViewPager(getBinding().vp);

        // Called after the adapter is set, so the page it selects exists.
        getBinding().vp.setCurrentItem(index);
    }
}
