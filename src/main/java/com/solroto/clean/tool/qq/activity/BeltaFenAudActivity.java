/*
 * Lists QQ voice files. initView walks BeltaFenHomeActivity.QQ_DIR on the current thread, passes
 * every folder named ptt to BeltaFenHomeActivity.collect, and shows the result in
 * BeltaFenAudAdapter. Each selection reported to onQqItemsSelected is stored in selected and sets
 * the delete button's label, its background and the check-all state. Delete copies the selection,
 * removes the files on the IO scheduler through DeleteSelectedFilesTask, and then, on the main
 * thread, shows the list without them.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.adapter.BeltaFenAudAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common2.FileUtils;
import app.dialog.DeleteSelectedFilesTask;
import app.injection.activity.ActivityVisitor;
import app.junk.task.TaskDispatcher;
import app.wifi.dialog.ClickDispatcher;
import beltafen.RxLifecyclePresenterA;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * QQ voice messages (the files of each account's ptt folder); the checked ones are deleted.
 */
public class BeltaFenAudActivity extends BaseMvpActivity<RxLifecyclePresenterA> {
    public ImageView iv_back;
    public TextView tv_title;
    public RecyclerView recycle_view;
    public LinearLayout ll_check_all;
    public TextView check_all;
    public TextView tv_delete;
    public LinearLayout line_none;
    public BeltaFenAudAdapter mAdapter;
    /**
     * Empty until the first selection is reported, so a delete tap before then does nothing.
     */
    public List<CleanWxItemInfo> selected = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage_list;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitBeltaFenAud(this);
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
        tv_title.setText(R.string.clean_qq_voice);
        mAdapter = new BeltaFenAudAdapter(new TaskDispatcher(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        ClickDispatcher listener = new ClickDispatcher(this);
        iv_back.setOnClickListener(listener);
        ll_check_all.setOnClickListener(listener);
        tv_delete.setOnClickListener(listener);
        List<CleanWxItemInfo> voices = new ArrayList<>();
        // The scan runs on the thread calling initView, so a large QQ folder delays the page.
        collectVoices(new File(BeltaFenHomeActivity.QQ_DIR), voices);
        showList(voices);
    }

    public static void collectVoices(File dir, List<CleanWxItemInfo> voices) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or unreadable folder. With no QQ folder, the list is
        // empty and line_none shows.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A ptt folder is passed to collect as a whole; its subfolders are not searched by
                // this method.
                if (file.getName().equals("ptt")) {
                    BeltaFenHomeActivity.collect(file, false, voices);
                } else {
                    // Any other folder is searched at every depth, so a ptt folder under each
                    // account folder is found.
                    collectVoices(file, voices);
                }
            }
        }
    }

    public void showList(List<CleanWxItemInfo> voices) {
        mAdapter.setList(voices);
        line_none.setVisibility(voices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void onQqItemsSelected(BeltaFenAudActivity activity, List list, int count) {
        // The reported list is stored as it is, without a copy. It is cast unchecked to
        // CleanWxItemInfo items.
        activity.selected = (List<CleanWxItemInfo>) list;
        long size = 0;
        for (CleanWxItemInfo item : activity.selected) {
            size += item.getFileSize();
        }
        // With two files of 1,000 and 2,000 bytes checked, size is 3,000, and the label is the
        // delete text followed by FileUtils.formatSize(3000).
        activity.tv_delete.setText(count == 0 ? activity.getString(R.string.clean_delete) : activity.getString(R.string.clean_delete) + " " + FileUtils.formatSize(size));
        activity.tv_delete.setBackgroundResource(count == 0 ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        // Check-all shows selected only when every listed item is checked. An empty list stays
        // unselected because count must be above 0.
        activity.check_all.setSelected(count > 0 && count == activity.mAdapter.lists.size());
    }

    public static void handleViewClick(BeltaFenAudActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.ll_check_all) {
            // Check-all works as a toggle: when everything is already checked, a tap unchecks all.
            activity.mAdapter.selectAll(!activity.check_all.isSelected());
        } else if (id == R.id.tv_delete && !activity.selected.isEmpty()) {
            // The copy fixes which files are deleted and later removed from the list, even if the
            // selection changes while the deletion runs.
            List<CleanWxItemInfo> files = new ArrayList<>(activity.selected);
            Observable.create(new DeleteSelectedFilesTask(files, 0)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(size -> {
                        // The copy starts from the adapter's list at the time deletion finishes,
                        // so only the deleted files drop out of it.
                        List<CleanWxItemInfo> rest = new ArrayList<>(activity.mAdapter.lists);
                        rest.removeAll(files);
                        activity.showList(rest);
                    });
        }
    }
}
