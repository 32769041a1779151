/*
 * Base for file-list tabs that group found files under titled sections in an expandable list and
 * let the user check files, export the checked ones to the DCIM folder or delete them after a
 * confirm dialog. initView builds the adapter, wires check-all, save and delete, shows the loading
 * dialog and calls scan(). The subclass then feeds results through showGroups and deletion results
 * through updateDelFileView. The adapter reports each check change back through onCheckChanged,
 * which keeps the check-all mark in step with the selection. The copy runs on an IO thread, then
 * returns to the main thread to dismiss the dialog and report.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.adapter.WXImgAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.storage2.WeakCache;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import cn.ixrevex.wealth8.R;

/**
 * What the WeChat and QQ image/video/file tabs share: the grouped list, check-all, export of the
 * checked files to DCIM (with progress) and their deletion after a confirm dialog. Each tab starts
 * its own scan, copy and delete tasks.
 */
public abstract class WxFileListFragment<P extends WeakCache> extends BaseMvpFragment<P> implements WXImgAdapter.OnCheckListener {
    public ExpandableListView mListView;
    public LinearLayout mLLCheckAll;
    public LinearLayout mLLEmptyView;
    /**
     * Same view as mLLEmptyView; initView assigns both.
     */
    public LinearLayout mEmptyView;
    public TextView mTxtEmptyTile;
    public Button mBtnDel;
    public TextView mCheckAll;
    public WXImgAdapter mAdapter;
    /**
     * Created on the first showLoadingDialog call and then reused for both scan and export; null
     * until then.
     */
    public ProgressDialog loadingDialog;

    /** Starts the tab's scan. */
    public abstract void scan();

    /**
     * Copies the files to the folder (tabs with a copy task of their own use it instead).
     */
    public void copyFiles(List<File> files, String destDir, int totalSize) {
        // Runs on an IO thread and copies the files one at a time into destDir under their own
        // names, so a same-named file already there is overwritten. An IOException on any file
        // stops the loop and goes to the error handler; files copied before it stay in place.
        Observable.fromCallable(() -> {
            for (File file : files) {
                File copy = new File(destDir, file.getName());
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((length = in.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                }
                // Each copy goes to the media scanner as soon as it is written, still on the IO
                // thread.
                updateDIM(copy);
            }
            // Emitted once, after every file is copied; copySuccess treats 100 as done and shows
            // the export toast.
            return 100;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(p -> {
            cancelLoadingDialog();
            copySuccess(p);
        }, e -> onCopyFaile());
    }

    /** Deletes the checked files with the tab's delete task. */
    public abstract void deleteFiles(List<FileChildEntity> files);

    /**
     * Called once from initView; a subclass can override it to supply its own adapter.
     */
    public WXImgAdapter createAdapter() {
        return new WXImgAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_file_list;
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        View root = getView();
        // The list id depends on the layout: fragment_wx_file uses list_view, and any other
        // layout, including the default fragment_wx_file_list, uses list_view_camera.
        mListView = root.findViewById(getLayoutId() == R.layout.fragment_wx_file ? R.id.list_view : R.id.list_view_camera);
        mLLCheckAll = root.findViewById(R.id.ll_check_all);
        mLLEmptyView = root.findViewById(R.id.ll_empty_view);
        mEmptyView = mLLEmptyView;
        mTxtEmptyTile = root.findViewById(R.id.txt_empty_title);
        mBtnDel = root.findViewById(R.id.btn_del);
        mCheckAll = root.findViewById(R.id.check_all);
        mAdapter = createAdapter();
        mListView.setAdapter(mAdapter);
        // Sets every item to the opposite of the mark's current state; the mark itself is updated
        // by onCheckChanged after the adapter reports the change.
        mLLCheckAll.setOnClickListener(v -> mAdapter.selectAll(!mCheckAll.isSelected()));
        mBtnDel.setOnClickListener(this::onClickView);
        root.findViewById(R.id.btn_save).setOnClickListener(this::onClickView);
        // The dialog stays up until cancelLoadingDialog is called; showGroups does not dismiss it,
        // so the scan's result path has to.
        showLoadingDialog();
        scan();
    }

    public void onClickView(View view) {
        List<FileChildEntity> selected = mAdapter.getSelected();
        // With nothing checked, both buttons do nothing.
        if (selected.isEmpty()) {
            return;
        }
        if (view.getId() == R.id.btn_save) {
            List<File> files = new ArrayList<>();
            // Sums the sizes of the checked children, e.g. sizes 300 and 500 give 800, and passes
            // the sum on as totalSize.
            int total = 0;
            for (FileChildEntity child : selected) {
                files.add(child.getFile());
                total += child.size;
            }
            File dest = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
            // Creates the folder if it is absent; an existing folder is left as it is.
            dest.mkdirs();
            showLoadingDialog();
            copyFiles(files, dest.getPath(), total);
        } else if (view.getId() == R.id.btn_del) {
            View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_clean_delete, null);
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(content).create();
            content.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                dialog.dismiss();
                // Deletes the list captured when the button was pressed, not the selection at
                // confirm time.
                deleteFiles(selected);
            });
            content.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    @Override
    public void onCheckChanged() {
        List<FileChildEntity> selected = mAdapter.getSelected();
        int count = 0;
        for (FileTitleEntity group : mAdapter.groups) {
            count += group.lists.size();
        }
        // Marked only when at least one child exists and all children are checked. Groups of 2 and
        // 3 children with 5 checked set the mark; 4 checked, or no children at all, leave it
        // clear.
        mCheckAll.setSelected(count > 0 && selected.size() == count);
    }

    public void showGroups(List<FileTitleEntity> groups) {
        mAdapter.setGroups(groups);
        mLLEmptyView.setVisibility(mAdapter.groups.isEmpty() ? View.VISIBLE : View.GONE);
        // Recomputes the check-all mark against the new groups.
        onCheckChanged();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            // Not cancelable, so the back key cannot dismiss it while a scan or copy runs.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void copySuccess(int progress) {
        if (loadingDialog != null) {
            loadingDialog.setMessage(progress + "%");
        }
        if (progress >= 100) {
            Toast.makeText(getActivity(), R.string.clean_export_done, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from the copy task's thread.
     */
    public void onCopyFaile() {
        // Posts to the UI thread through getActivity(), so the fragment must still be attached to
        // an activity.
        getActivity().runOnUiThread(() -> {
            cancelLoadingDialog();
            Toast.makeText(getActivity(), R.string.clean_export_fail, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Lets the media store know the exported copy.
     */
    public void updateDIM(File file) {
        // Passes no MIME types and no completion callback.
        MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, null, null);
    }

    public void updateDelFileView(List<FileChildEntity> files) {
        // Removes the deleted children from the adapter and shows the empty view once no groups
        // remain.
        mAdapter.removeFiles(files);
        mLLEmptyView.setVisibility(mAdapter.groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fresh groups titled from a string array (ages: today, this week, ...).
     */
    public List<FileTitleEntity> titles(int arrayId) {
        List<FileTitleEntity> titles = new ArrayList<>();
        String[] names = getResources().getStringArray(arrayId);
        for (int i = 0; i < names.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            // Index i becomes both the type and the id, so a three-name array gives types 0, 1, 2
            // and ids "0", "1", "2", in array order.
            entity.title = names[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            titles.add(entity);
        }
        return titles;
    }
}
