/*
 * Lists the apps to speed up and, on the button, ends the checked ones. loadList closes the
 * button, shows the loading dialog and asks the presenter for the list. The lists arrive at
 * getAccessListBelow or getAccessListAbove22, and both go to showList. showList checks every row,
 * sums their sizes and starts the presenter's count-up animation with the total in MB. The button
 * is gated by canClickDelete and the checked rows. Its AccessAnimView animation ends through a
 * TaskDispatcher, and startPhoneClean then ends the processes, stores clean_time and opens the
 * finish page with the presenter's maxProgress.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.adapter.PhoneAccessBelowAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.ArrayList;

import app.clean.dispatch.MultiTaskListener;
import app.clean.task2.PhoneCleanPresenter;
import app.common2.CacheSettings;
import app.injection.activity.ActivityVisitor;
import app.junk.task.TaskDispatcher;
import app.util.PrefsEditorUtils;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;
import ui.main.listener.PhoneCleanClickListener;
import ui.main.listener.PhoneCleanSecondClickListener;

/**
 * 一键加速: lists the apps to speed up (all checked), counts up the memory to free, then on the
 * button plays the speed-up animation, ends the checked apps' background processes, records the
 * clean and opens the finish page. Extras: "title_name" (the title), "autoClick" (start at once
 * when the list is ready).
 */
public class PhoneCleanActivity extends BaseMvpActivity<PhoneCleanPresenter> {
    public CoordinatorLayout mCdlRoot;
    public RecyclerView recycle_view;
    public TextView tv_delete;
    public TextView tv_size_show;
    public TextView tv_size;
    public TextView tv_gb;
    public ImageView iv_back;
    public ImageView iv_dun;
    public TextView tv_ql;
    public ImageView icon_more;
    public View viewt;
    public View line_title;
    public LinearLayout mLayoutNetError;
    public AccessAnimView acceview;
    public RelativeLayout rel_bottom;
    public AppBarLayout mAppBarLayout;
    public TextView mTvTitleName;
    public RelativeLayout mRlAnimBg;
    public NestedScrollView mNestedScrollView;

    /**
     * Its checked rows decide both whether the button acts and which apps startPhoneClean ends.
     */
    public PhoneAccessBelowAdapter mAdapter;
    /** Set when the whitelist was opened from here; the list reloads on return. */
    public boolean fromProtect;
    /**
     * False while a list loads and after each press, so a second tap during the speed-up animation
     * is ignored.
     */
    public boolean canClickDelete;
    /**
     * Cleared on first use in showCleanButton, so a later reload does not start the speed-up
     * again.
     */
    public boolean autoClick;
    public String titleName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_clean;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitPhoneClean(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        titleName = getIntent().getStringExtra("title_name");
        // A missing or empty "title_name" extra falls back to the one-key speed-up string.
        if (TextUtils.isEmpty(titleName)) {
            titleName = getString(R.string.tool_one_key_speed);
        }
        autoClick = getIntent().getBooleanExtra("autoClick", false);
        mTvTitleName.setText(titleName);
        mAdapter = new PhoneAccessBelowAdapter(new MultiTaskListener(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setNestedScrollingEnabled(false);
        recycle_view.setAdapter(mAdapter);
        iv_back.setOnClickListener(new PhoneCleanClickListener(this, 0));
        icon_more.setOnClickListener(new PhoneCleanClickListener(this, 1));
        tv_delete.setOnClickListener(new PhoneCleanSecondClickListener(this, 0));
        iv_dun.setOnClickListener(new PhoneCleanSecondClickListener(this, 1));
        loadList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when returning from the whitelist. The flag is cleared first, so ordinary
        // resumes do not reload.
        if (fromProtect) {
            fromProtect = false;
            loadList();
        }
    }

    public void loadList() {
        // The button is closed before the request, so a tap cannot act on the old list while the
        // new one loads.
        setCanClickDelete(false);
        showLoadingDialog();
        mPresenter.getAccessList();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** The running processes (API 22 and below). */
    public void getAccessListBelow(ArrayList<FirstJunkInfo> list) {
        showList(list);
    }

    /** The apps chosen for the speed-up above API 22. */
    public void getAccessListAbove22(ArrayList<FirstJunkInfo> list) {
        showList(list);
    }

    private void showList(ArrayList<FirstJunkInfo> list) {
        long total = 0;
        for (FirstJunkInfo info : list) {
            // Every row starts checked.
            info.setAllchecked(true);
            // Sums the rows' sizes in bytes.
            total += info.getTotalSize();
        }
        mAdapter.setData(list);
        boolean empty = list.isEmpty();
        // An empty list shows the error layout in place of the list, and no animation starts.
        mLayoutNetError.setVisibility(empty ? View.VISIBLE : View.GONE);
        recycle_view.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Shifting right by 20 turns bytes into whole MB, rounding down: 314572800 >> 20 =
            // 300.
            mPresenter.startCleanAnimation(mRlAnimBg, tv_size, tv_size_show, tv_delete, line_title, viewt, (int) (total >> 20), 0);
        }
    }

    public void onTvRefreshClicked() {
        loadList();
    }

    public void setCanClickDelete(boolean canClickDelete) {
        this.canClickDelete = canClickDelete;
    }

    public void showCleanButton() {
        rel_bottom.setVisibility(View.VISIBLE);
        if (autoClick) {
            autoClick = false;
            // Presses through the same path as a tap, so the canClickDelete and checked-list
            // guards still apply.
            onThirdViewClick(this, tv_delete);
        }
    }

    /** Back. */
    public static void onFirstViewClick(PhoneCleanActivity activity, View view) {
        activity.finish();
    }

    /** The more menu. */
    public static void onSecondViewClick(PhoneCleanActivity activity, View view) {
        activity.mPresenter.showPopupWindow(view);
    }

    /** The speed-up button: plays the animation, whose end starts the clean (startPhoneClean). */
    public static void onThirdViewClick(PhoneCleanActivity activity, View view) {
        // Both the gate and at least one checked app are needed.
        if (!activity.canClickDelete || activity.mAdapter.getCheckedList().isEmpty()) {
            return;
        }
        // Closed before the animation starts, so repeated taps cannot start it again.
        activity.setCanClickDelete(false);
        // The end action is set before startAnim, so it is in place when the animation ends.
        activity.acceview.setAnimationEnd(new TaskDispatcher(activity));
        activity.acceview.startAnim();
    }

    /** The shield: the speed-up whitelist. */
    public static void onFourthViewClick(PhoneCleanActivity activity, View view) {
        // Tells onResume to reload the list on return, since the whitelist may have changed.
        activity.fromProtect = true;
        activity.startActivity(WhiteListSpeedManageActivity.class);
    }

    /** A row was checked or unchecked: the button works while at least one app is checked. */
    public static void onAccessItemCheck(PhoneCleanActivity activity, int position, boolean checked) {
        // Only the button's look changes here. canClickDelete is untouched, and the click guard
        // checks the checked list itself.
        boolean any = !activity.mAdapter.getCheckedList().isEmpty();
        activity.tv_delete.setBackgroundResource(any ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    /**
     * Ends the checked apps' background processes, records the clean time (CacheSettings.isCleanDue)
     * and shows the freed memory on the finish page.
     */
    public static void startPhoneClean(PhoneCleanActivity activity) {
        // Skips the work if the activity was closed while the animation ran.
        if (activity.isFinishing()) {
            return;
        }
        for (FirstJunkInfo info : activity.mAdapter.getCheckedList()) {
            // Each checked app is ended by its package name and pid.
            PrefsProvider.killAppProcess(info.getAppPackageName(), info.getPid());
        }
        // Stores the current time under clean_time.
        PrefsEditorUtils.putCurrentTime(CacheSettings.getCacheEditor(), "clean_time");
        Intent intent = new Intent(activity, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", activity.titleName);
        // The freed amount shown is the presenter's maxProgress, labeled MB.
        intent.putExtra("num", String.valueOf(activity.mPresenter.maxProgress));
        intent.putExtra("unit", "MB");
        activity.startActivity(intent);
        activity.finish();
    }
}
