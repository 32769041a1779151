/*
 * Shows the device's images in a three-column grid and lets the user pick some and delete them.
 * onResume runs an ImageQueryTask on an IO thread and delivers its list to showImages on the main
 * thread, and onPause disposes that query. The selection lives in each FileEntity's isSelect flag
 * inside the adapter's list. getSelected reads those flags, and refreshSelected turns them into
 * the delete label, its background and the check-all mark. Deleting goes through a confirm dialog
 * to onConfirm. deleteSuccess then redraws the grid without the deleted entries.
 */
package com.solroto.clean.ui.main.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.ViewClickListener;
import app.clean.task2.CancelClickListener;
import app.clean.task2.DeleteFilesSubscribe;
import app.clean.task2.DeleteSuccessConsumer2;
import app.clean.task2.DialogConfirmListener;
import app.clean.task2.ImagePresenter;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import butterknife.BindView;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.main.listener.ImageClickListener;
import ui.main.listener.ImageQueryTask;

/**
 * All JPEG and PNG images of the device, newest first, in a grid; a tap opens the preview, the
 * check marks choose what the delete button removes (after a confirm dialog).
 */
public class ImageActivity extends BaseMvpActivity<ImagePresenter> implements ImagePresenter.ImageCallback {
    @BindView(R.id.recycle_view)
    public RecyclerView recycle_view;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.cb_checkall)
    public TextView cb_checkall;
    @BindView(R.id.line_none)
    public LinearLayout line_none;
    /**
     * Its lists field is the one source of the selection: every count, size and check-all state is
     * read back from the isSelect flags of these entries.
     */
    public ImageShowAdapter mAdapter;
    /**
     * Kept only so onPause can dispose the query still running when the screen goes away.
     */
    private Disposable mQueryDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitImage(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        mAdapter = new ImageShowAdapter(this);
        recycle_view.setLayoutManager(new GridLayoutManager(this, 3));
        recycle_view.setAdapter(mAdapter);
        iv_back.setOnClickListener(new ViewClickListener(this));
        cb_checkall.setOnClickListener(new ImageClickListener(this, 0));
        tv_delete.setOnClickListener(new ImageClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs again on every resume, so coming back from the preview reloads the grid.
        // The cast is needed because the items emitted here are untyped.
        mQueryDisposable = Observable.create(new ImageQueryTask(this, 0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showImages((List<FileEntity>) list));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is nulled after disposing, so a later onPause without a new onResume does
        // nothing.
        if (mQueryDisposable != null) {
            mQueryDisposable.dispose();
            mQueryDisposable = null;
        }
    }

    /**
     * Feeds the given emitter from an ImageQueryTask built with 1, where onResume uses 0.
     */
    public static void onSubscribe(Activity activity, ObservableEmitter emitter) {
        new ImageQueryTask(activity, 1).subscribe(emitter);
    }

    /**
     * Only the back arrow's id does anything here; any other view is ignored.
     */
    public static void handleClick(ImageActivity activity, View view) {
        if (view.getId() == R.id.iv_back) {
            activity.finish();
        }
    }

    /** Check all / none. */
    public static void onFirstViewClick(ImageActivity activity, View view) {
        // Toggles against the current check-all mark. If it is set, every entry is cleared;
        // otherwise every entry is selected. refreshSelected then sets the mark again from the
        // result, so with an empty list it stays unset.
        boolean all = !activity.cb_checkall.isSelected();
        for (FileEntity entity : activity.mAdapter.lists) {
            entity.isSelect = all;
        }
        activity.mAdapter.notifyDataSetChanged();
        activity.refreshSelected();
    }

    /** Delete: asks first, then onConfirm deletes. */
    public static void onSecondViewClick(ImageActivity activity, View view) {
        // With nothing selected no dialog is shown at all.
        if (activity.getSelected().isEmpty()) {
            return;
        }
        // Inflated without a parent because the dialog supplies the window the content goes into.
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_clean_delete, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        content.findViewById(R.id.btn_ok).setOnClickListener(new DialogConfirmListener(activity.mPresenter, dialog, activity));
        content.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(activity.mPresenter, dialog, activity));
        dialog.show();
    }

    @Override
    public void onConfirm() {
        // The selection is taken once, here. The same list goes to both the delete task and its
        // success consumer, so both work on the same entries.
        List<FileEntity> selected = getSelected();
        showLoadingDialog();
        Observable.create(new DeleteFilesSubscribe(mPresenter, selected)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteSuccessConsumer2(mPresenter, selected));
    }

    @Override
    public void onCancel() {
    }

    public void openPreview(int position) {
        Intent intent = new Intent(this, PreviewImageActivity.class);
        intent.putExtra("position", position);
        // Sends a copy of the whole list with the tapped position, so the preview can page through
        // every image from the one tapped.
        intent.putExtra("list", new ArrayList<>(mAdapter.lists));
        startActivity(intent);
    }

    /**
     * Builds a new list on each call, in the adapter's order. With an empty grid it returns an
     * empty list.
     */
    public List<FileEntity> getSelected() {
        List<FileEntity> selected = new ArrayList<>();
        for (FileEntity entity : mAdapter.lists) {
            if (entity.isSelect) {
                selected.add(entity);
            }
        }
        return selected;
    }

    public void refreshSelected() {
        long size = 0;
        List<FileEntity> selected = getSelected();
        for (FileEntity entity : selected) {
            // Each size is a decimal string of bytes, and a non-numeric one makes parseLong throw.
            // Example: entries of "1024" and "2048" give 3072, which formatSize turns into the
            // label's suffix.
            size += Long.parseLong(entity.size);
        }
        tv_delete.setText(selected.isEmpty() ? getString(R.string.clean_delete) : getString(R.string.clean_delete) + " " + FileUtils.formatSize(size));
        tv_delete.setBackgroundResource(selected.isEmpty() ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        // Marked only when the list is non-empty and every entry is selected: 5 of 5 sets it, 4 of
        // 5 clears it, 0 of 0 clears it.
        cb_checkall.setSelected(!mAdapter.lists.isEmpty() && selected.size() == mAdapter.lists.size());
    }

    public void showImages(List<FileEntity> list) {
        mAdapter.setList(list);
        // The empty placeholder shows exactly when the new list has no entries.
        line_none.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        refreshSelected();
    }

    public void deleteSuccess(List<FileEntity> deleted) {
        // The entries to remove come from getSelected, so they are the very objects in
        // mAdapter.lists, and removeAll finds them through equals.
        List<FileEntity> rest = new ArrayList<>(mAdapter.lists);
        rest.removeAll(deleted);
        showImages(rest);
    }
}
