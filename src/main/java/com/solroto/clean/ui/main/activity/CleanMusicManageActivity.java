/*
 * Scans for audio files on an io thread while a loading dialog shows, lists them with check boxes,
 * and deletes the checked files in the background. updateData takes a scan result and
 * updateDelFileView takes the beans that were deleted. Both end in refreshSelected, which rebuilds
 * the delete label and the check-all state from the adapter's beans. After a delete, the same
 * beans are removed from the adapter's list and from the presenter's musicInfos so the two lists
 * stay aligned. The three clickable views share one ViewClickListener, and handleClick chooses the
 * action by view id.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.CleanMusicManageAdapter;
import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.ViewClickListener;
import app.clean.task2.MusicDelFileObserver;
import app.clean.task2.MusicDeleteTask;
import app.clean.task2.MusicManageObserver;
import app.clean.task2.MusicNode;
import app.clean.task2.MusicScanTask;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Music manager: lists the external audio files MusicScanTask finds, lets the user check some and
 * deletes those files.
 */
public class CleanMusicManageActivity extends BaseMvpActivity<MusicNode> {
    public ImageView iv_back;
    public TextView tv_title;
    public RecyclerView recycle_view;
    public LinearLayout ll_check_all;
    public TextView check_all;
    public TextView tv_delete;
    public LinearLayout line_none;
    /**
     * Its public lists field is what getSelected, check-all and refreshSelected all read, so the
     * check state lives only in the beans' isSelect flags.
     */
    public CleanMusicManageAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage_list;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitCleanMusicManage(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        recycle_view = findViewById(R.id.recycle_view);
        ll_check_all = findViewById(R.id.ll_check_all);
        check_all = findViewById(R.id.check_all);
        tv_delete = findViewById(R.id.tv_delete);
        line_none = findViewById(R.id.line_none);
        tv_title.setText(R.string.clean_music_title);
        mAdapter = new CleanMusicManageAdapter(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        ViewClickListener listener = new ViewClickListener(this);
        iv_back.setOnClickListener(listener);
        ll_check_all.setOnClickListener(listener);
        tv_delete.setOnClickListener(listener);
        // The dialog is closed in updateData, so it stays up until a scan result is handed to the
        // screen.
        showLoadingDialog();
        // The scan runs on the io scheduler and its result is delivered on the main thread, where
        // the observer may touch views.
        Observable.create(new MusicScanTask(mPresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MusicManageObserver(mPresenter));
    }

    public static void handleClick(CleanMusicManageActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.ll_check_all) {
            // Flips the box first and then copies its new state to every bean, so one tap either
            // checks all or clears all; with 2 of 5 checked the box is off, so the tap checks all
            // 5.
            activity.check_all.setSelected(!activity.check_all.isSelected());
            for (MusciInfoBean bean : activity.mAdapter.lists) {
                bean.isSelect = activity.check_all.isSelected();
            }
            // Rows are redrawn with the new flags first, then refreshSelected recomputes the label
            // and box from the beans.
            activity.mAdapter.notifyDataSetChanged();
            activity.refreshSelected();
        } else if (id == R.id.tv_delete) {
            List<MusciInfoBean> selected = activity.getSelected();
            // With nothing checked no delete task is started.
            if (selected.isEmpty()) {
                return;
            }
            // The same selected list instance is handed to both the delete task and its observer.
            Observable.create(new MusicDeleteTask(activity.mPresenter, selected)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MusicDelFileObserver(activity.mPresenter, selected));
        }
    }

    /**
     * Collects checked beans in list order; the result is an empty list, not null, when nothing is
     * checked.
     */
    public List<MusciInfoBean> getSelected() {
        List<MusciInfoBean> selected = new ArrayList<>();
        for (MusciInfoBean bean : mAdapter.lists) {
            if (bean.isSelect) {
                selected.add(bean);
            }
        }
        return selected;
    }

    /**
     * Shows the checked size on the delete button and keeps the check-all box in step.
     */
    public void refreshSelected() {
        long size = 0;
        List<MusciInfoBean> selected = getSelected();
        for (MusciInfoBean bean : selected) {
            size += bean.packageSize;
        }
        // With two checked files of 3 MB and 2 MB the label is the delete string plus the
        // formatted 5 MB total; with none it is the bare delete string.
        tv_delete.setText(selected.isEmpty() ? getString(R.string.clean_delete) : getString(R.string.clean_delete) + " " + FileUtils.formatSize(size));
        tv_delete.setBackgroundResource(selected.isEmpty() ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        // The emptiness test keeps the box off for an empty list, where 0 == 0 would otherwise
        // mark it.
        check_all.setSelected(!mAdapter.lists.isEmpty() && selected.size() == mAdapter.lists.size());
    }

    /**
     * Replaces the adapter's list as a whole and shows the empty view when there are no files.
     */
    public void updateData(List<MusciInfoBean> musicInfos) {
        cancelLoadingDialog();
        mAdapter.setList(musicInfos);
        line_none.setVisibility(musicInfos.isEmpty() ? View.VISIBLE : View.GONE);
        refreshSelected();
    }

    public void updateDelFileView(List<MusciInfoBean> deleted) {
        // removeAll drops beans equal to the deleted ones from both lists; the empty view and
        // button are then refreshed from what remains.
        mAdapter.lists.removeAll(deleted);
        mPresenter.musicInfos.removeAll(deleted);
        mAdapter.notifyDataSetChanged();
        line_none.setVisibility(mAdapter.lists.isEmpty() ? View.VISIBLE : View.GONE);
        refreshSelected();
    }
}
