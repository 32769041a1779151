/*
 * Reads the stored video path set from prefs "key_caches_files" and groups it on an io thread with
 * VideoGroupTask. The rows go into one list in which itemType 1 marks a video and any other type
 * marks a header placed before its videos. Selection, check-all and the delete size count only
 * video rows. After a delete, updateDelFileView rebuilds the rows without the deleted videos and
 * the headers they leave empty. It writes those rows into the presenter's videoBeans and redraws
 * through updateData, which also refreshes the delete button. One ClickDispatcher routes the three
 * clickable views to handleViewClick.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.CleanVideoManageAdapter;
import com.solroto.clean.ui.main.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.clean.task2.DelFileObserver;
import app.clean.task2.VideoDeleteTask;
import app.clean.task2.VideoGroupTask;
import app.clean.task2.VideoManageObserver;
import app.clean.task2.VideoScanModel;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import app.util.PrefsProvider;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Video manager: the videos of the file manager's video set, grouped by day (newest first); the
 * checked ones are deleted.
 */
public class CleanVideoManageActivity extends BaseMvpActivity<VideoScanModel> {
    public ImageView iv_back;
    public TextView tv_title;
    public RecyclerView recycle_view;
    public LinearLayout ll_check_all;
    public TextView check_all;
    public TextView tv_delete;
    public LinearLayout line_none;
    public CleanVideoManageAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage_list;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitCleanVideoManage(this);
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
        tv_title.setText(R.string.clean_video_title);
        mAdapter = new CleanVideoManageAdapter(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        ClickDispatcher listener = new ClickDispatcher(this);
        iv_back.setOnClickListener(listener);
        ll_check_all.setOnClickListener(listener);
        tv_delete.setOnClickListener(listener);
        // The set is written by FileHomeActivity; the empty default means no videos are listed if
        // it has not been stored yet.
        Set<String> paths = PrefsProvider.getPrefs(this, "key_caches_files").getStringSet("key_caches_files_video", new HashSet<String>());
        showLoadingDialog();
        // Grouping runs on the io scheduler and the grouped rows are delivered on the main thread.
        Observable.create(new VideoGroupTask(mPresenter, paths)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoManageObserver(mPresenter));
    }

    public static void handleViewClick(CleanVideoManageActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.ll_check_all) {
            // Headers get the new isSelect value too, but getSelected ignores them, so they never
            // reach the delete task.
            activity.check_all.setSelected(!activity.check_all.isSelected());
            for (VideoInfoBean bean : activity.mAdapter.lists) {
                bean.isSelect = activity.check_all.isSelected();
            }
            activity.mAdapter.notifyDataSetChanged();
            activity.refreshSelected();
        } else if (id == R.id.tv_delete) {
            // Only video rows can be in this list, so an all-header selection counts as empty.
            List<VideoInfoBean> selected = activity.getSelected();
            if (selected.isEmpty()) {
                return;
            }
            Observable.create(new VideoDeleteTask(activity.mPresenter, selected)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DelFileObserver(activity.mPresenter, selected));
        }
    }

    public List<VideoInfoBean> getSelected() {
        List<VideoInfoBean> selected = new ArrayList<>();
        for (VideoInfoBean bean : mAdapter.lists) {
            // The itemType test keeps headers out even when check-all has set their flag.
            if (bean.itemType == 1 && bean.isSelect) {
                selected.add(bean);
            }
        }
        return selected;
    }

    public void refreshSelected() {
        long size = 0;
        // Counts video rows only, so check-all is compared with videos rather than all rows; 2
        // headers and 5 videos with 5 checked gives 5 == 5 and the box is set.
        int videos = 0;
        List<VideoInfoBean> selected = getSelected();
        for (VideoInfoBean bean : mAdapter.lists) {
            if (bean.itemType == 1) {
                videos++;
            }
        }
        for (VideoInfoBean bean : selected) {
            size += bean.packageSize;
        }
        tv_delete.setText(selected.isEmpty() ? getString(R.string.clean_delete) : getString(R.string.clean_delete) + " " + FileUtils.formatSize(size));
        tv_delete.setBackgroundResource(selected.isEmpty() ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        // Zero videos keeps the box off even though 0 == 0.
        check_all.setSelected(videos > 0 && selected.size() == videos);
    }

    /**
     * Replaces the adapter's rows as a whole; the empty view shows when no rows are left.
     */
    public void updateData(List<VideoInfoBean> videoBeans) {
        mAdapter.setList(videoBeans);
        line_none.setVisibility(videoBeans.isEmpty() ? View.VISIBLE : View.GONE);
        refreshSelected();
    }

    /**
     * Drops the deleted videos and any day header left without videos.
     */
    public void updateDelFileView(List<VideoInfoBean> deleted) {
        // Works on a copy, and the filtered copy later becomes the adapter's list through
        // updateData.
        List<VideoInfoBean> rows = new ArrayList<>(mAdapter.lists);
        rows.removeAll(deleted);
        List<VideoInfoBean> kept = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            VideoInfoBean bean = rows.get(i);
            // A header survives only when the row after it is a video; rows [H1, V1, H2, V2] with
            // V2 deleted become [H1, V1, H2], and H2, now last, is dropped, leaving [H1, V1].
            if (bean.itemType == 1 || (i + 1 < rows.size() && rows.get(i + 1).itemType == 1)) {
                kept.add(bean);
            }
        }
        // The presenter's list is cleared and refilled in place, keeping the same list object.
        mPresenter.videoBeans.clear();
        mPresenter.videoBeans.addAll(kept);
        updateData(kept);
    }
}
