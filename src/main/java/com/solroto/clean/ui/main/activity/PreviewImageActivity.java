/*
 * Shows the images passed in the "list" extra in a ViewPager, opening at "position", with a
 * one-based "n/total" title kept current on every page change. The delete button builds a confirm
 * dialog whose OK and cancel listeners share the presenter, the dialog and a DeleteCallback
 * holding only the image on screen. deleteSuccess removes the deleted entries, refreshes the
 * pager, and closes the screen once no image is left.
 */
package com.solroto.clean.ui.main.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.ImagePreviewAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.ViewClickListener;
import app.clean.task2.DeleteImageClickListener;
import app.clean.task2.DismissClickListener;
import app.clean.task2.PreviewPresenter;
import app.injection.activity.ActivityVisitor;
import app.junk.task.TaskDispatcher;
import cn.ixrevex.wealth8.R;
import ui.main.listener.PreviewImageClickListener;

/**
 * Pages through the images ImageActivity hands over ("list", starting at "position"); the shown
 * image can be deleted after a confirm dialog.
 */
public class PreviewImageActivity extends BaseMvpActivity<PreviewPresenter> {
    public ImageView iv_back;
    public TextView tv_title;
    public TextView tv_delete;
    public ViewPager view_pager;
    /**
     * The activity's own list, filled from the extra, so removals do not touch the caller's list;
     * it stays empty when no extra comes.
     */
    public List<FileEntity> entities = new ArrayList<>();
    public ImagePreviewAdapter mAdapter;

    /**
     * What the confirm dialog deletes and the screen it reports to.
     */
    public static class DeleteCallback implements PreviewPresenter.PreviewCallback {
        public final PreviewImageActivity activity;
        public final List<FileEntity> entities;

        public DeleteCallback(PreviewImageActivity activity, List<FileEntity> entities) {
            this.activity = activity;
            this.entities = entities;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitPreviewImage(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_delete = findViewById(R.id.tv_delete);
        view_pager = findViewById(R.id.view_pager);
        // A missing extra leaves entities empty; the pager then has no pages and the title is
        // blank.
        List<FileEntity> list = (List<FileEntity>) getIntent().getSerializableExtra("list");
        if (list != null) {
            entities.addAll(list);
        }
        mAdapter = new ImagePreviewAdapter(entities, new TaskDispatcher(this), new PreviewImageClickListener(this, 1));
        view_pager.setAdapter(mAdapter);
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
            }
        });
        // Jumps without scrolling; 0 is used when the extra is absent.
        view_pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        iv_back.setOnClickListener(new ViewClickListener(this));
        tv_delete.setOnClickListener(new PreviewImageClickListener(this, 0));
        // Sets the title for the start page, since no page-selected event fires when the pager is
        // already on that page, as at position 0.
        showTitle();
    }

    public void showTitle() {
        // The third of 10 images shows "3/10"; an empty list shows nothing.
        tv_title.setText(entities.isEmpty() ? "" : (view_pager.getCurrentItem() + 1) + "/" + entities.size());
    }

    /**
     * Only the back arrow is handled; other ids do nothing.
     */
    public static void handleClick(PreviewImageActivity activity, View view) {
        if (view.getId() == R.id.iv_back) {
            activity.finish();
        }
    }

    /** Delete the shown image, after the confirm dialog. */
    public static void onFirstViewClick(PreviewImageActivity activity, View view) {
        // Without this guard, get() would fail on an empty list.
        if (activity.entities.isEmpty()) {
            return;
        }
        List<FileEntity> shown = new ArrayList<>();
        // Only the image on screen goes into the callback, so a confirm deletes just that one.
        shown.add(activity.entities.get(activity.view_pager.getCurrentItem()));
        DeleteCallback callback = new DeleteCallback(activity, shown);
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_clean_delete, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        // Both buttons get the same presenter, dialog and callback; what each one does depends on
        // its listener type.
        content.findViewById(R.id.btn_ok).setOnClickListener(new DeleteImageClickListener(activity.mPresenter, dialog, callback));
        content.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(activity.mPresenter, dialog, callback));
        dialog.show();
    }

    /** A tap on the picture closes the preview. */
    public static void onSecondViewClick(PreviewImageActivity activity, View view) {
        activity.finish();
    }

    public void deleteSuccess(List<FileEntity> deleted) {
        // Drops every entry equal to a deleted one, then rebuilds the pager's pages.
        entities.removeAll(deleted);
        mAdapter.notifyDataSetChanged();
        // Once the last image is deleted there is nothing to show, so the screen closes.
        if (entities.isEmpty()) {
            finish();
            return;
        }
        // The total has changed and the current page may have moved, so the title is rebuilt.
        showTitle();
    }
}
