/*
 * Adds apps to the whitelist named by the "type" extra. The presenter loads the user apps not yet
 * on that list on an I/O thread, and the result is set on the main thread. Apps can be checked one
 * at a time, or all at once through the check-all row. The add button merges the checked packages
 * into the saved set, saves it and closes the page. refreshSelected keeps the check-all mark and
 * the add button's state, text and background in step with the selection.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.WhiteListAddAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.List;
import java.util.Set;

import app.clean.dispatch.ViewClickListener;
import app.clean.task2.AppListTask;
import app.injection.activity.ActivityVisitor;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds apps to the whitelist of the extra "type": the user apps not on it yet, checked one by one
 * or all at once; the add button stores the checked ones and closes the page.
 */
public class WhiteListSpeedAddActivity extends BaseMvpActivity<AppListTask> {
    public RecyclerView mRecyclerView;
    public Button mBtnAdd;
    public ImageButton mCheckBoxAll;
    public LinearLayout mCheckAll;
    public TextView mTvSubTitle;
    public TextView mTvAddTitle;
    public WhiteListAddAdapter mAdapter;
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_speed_add;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitWhiteListSpeedAdd(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        // May be null when no extra is given.
        type = getIntent().getStringExtra("type");
        // A null type or "white_list" gets the speed title; any other value gets the soft title.
        mTvAddTitle.setText("white_list".equals(type) || type == null ? R.string.white_list_speed : R.string.white_list_soft);
        mTvSubTitle.setText(R.string.white_list_add_sub_title);
        mAdapter = new WhiteListAddAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Only the check-all row is wired here; the add button and back arrow go through
        // onClickView.
        mCheckAll.setOnClickListener(new ViewClickListener(this));
        // With the list still empty, check-all starts unchecked and the add button disabled.
        refreshSelected();
        // The presenter's list is cleared and refilled on the I/O thread, and that same list is
        // then handed to the adapter on the main thread.
        Observable.fromCallable(() -> {
                    mPresenter.appInfos.clear();
                    mPresenter.loadInstalledApps(type);
                    return mPresenter.appInfos;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(apps -> {
                    mAdapter.setList(apps);
                    refreshSelected();
                }, Throwable::printStackTrace);
    }

    /** The add button and the back arrow (bound by the view binding). */
    public void onClickView(View view) {
        handleClick(this, view);
    }

    public static void handleClick(WhiteListSpeedAddActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            activity.finish();
        } else if (id == R.id.ll_check_all) {
            // Same toggle as on the app manager: if check-all is on, the selection is cleared;
            // otherwise everything listed is selected.
            boolean all = !activity.mCheckBoxAll.isSelected();
            activity.mAdapter.selected.clear();
            if (all) {
                activity.mAdapter.selected.addAll(activity.mAdapter.lists);
            }
            activity.mAdapter.notifyDataSetChanged();
            activity.refreshSelected();
        } else if (id == R.id.btn_add) {
            // Merges into the saved set; a package already present stays once because the set
            // ignores duplicates.
            Set<String> packages = WhiteListSpeedManageActivity.getWhiteList(activity, activity.type);
            for (AppInfoBean bean : activity.mAdapter.selected) {
                packages.add(bean.packageName);
            }
            WhiteListSpeedManageActivity.saveWhiteList(activity, activity.type, packages);
            // Closes straight after saving; the button cannot be pressed with an empty selection
            // because refreshSelected disables it.
            activity.finish();
        }
    }

    public void refreshSelected() {
        List<AppInfoBean> lists = mAdapter.lists;
        // With 5 apps listed and all 5 selected, check-all is marked; an empty list never marks
        // it.
        mCheckBoxAll.setSelected(!lists.isEmpty() && mAdapter.selected.size() == lists.size());
        mBtnAdd.setEnabled(!mAdapter.selected.isEmpty());
        // Three selected apps make the button read the add string followed by " (3)".
        mBtnAdd.setText(mAdapter.selected.isEmpty() ? getString(R.string.white_list_add) : getString(R.string.white_list_add) + " (" + mAdapter.selected.size() + ")");
        mBtnAdd.setBackgroundResource(mAdapter.selected.isEmpty() ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
    }
}
