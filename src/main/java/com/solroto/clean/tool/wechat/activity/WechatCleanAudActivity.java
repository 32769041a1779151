/*
 * Lists WeChat voice files and deletes the checked ones. initView filters the last scan's items
 * into the adapter. onWechatItemsSelected takes a selection report, keeps it in the selected field
 * and redraws the delete button and the check-all mark. handleViewClick routes back, check-all and
 * delete; delete opens a confirm dialog, onConfirm deletes a copy of the selection on the io
 * scheduler, and deleteSuccess drops the deleted items from the list.
 */
package com.solroto.clean.tool.wechat.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.task2.ImagePresenter;
import app.common2.FileUtils;
import app.dialog.AudioDeleteObserver;
import app.dialog.DeleteCancelListener;
import app.dialog.DeleteFilesOnSubscribe;
import app.dialog.DeleteConfirmListener;
import app.dialog.TaskHolder;
import app.dialog.WechatCleanBasePresenter;
import app.injection.activity.ActivityVisitor;
import app.junk.task.TaskDispatcher;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import scan.JunkScanManager;

/**
 * WeChat voice messages (.amr of the last WeChat scan); the checked ones are deleted after a
 * confirm dialog.
 */
public class WechatCleanAudActivity extends BaseMvpActivity<WechatCleanBasePresenter> implements ImagePresenter.ImageCallback {
    public ImageView iv_back;
    public TextView tv_title;
    public RecyclerView recycle_view;
    public LinearLayout ll_check_all;
    public TextView check_all;
    public TextView tv_delete;
    public LinearLayout line_none;
    public WechatCleanAudAdapter mAdapter;
    /**
     * Last reported selection; it starts empty, so a delete tap does nothing until a report fills
     * it.
     */
    public List<CleanWxItemInfo> selected = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage_list;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitWechatCleanAud(this);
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
        tv_title.setText(R.string.clean_wx_voice);
        mAdapter = new WechatCleanAudAdapter(new TaskDispatcher(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        ClickDispatcher listener = new ClickDispatcher(this);
        iv_back.setOnClickListener(listener);
        ll_check_all.setOnClickListener(listener);
        tv_delete.setOnClickListener(listener);
        List<CleanWxItemInfo> voices = new ArrayList<>();
        // Keeps only items whose absolute path ends in "amr"; the match is a plain, case-sensitive
        // suffix test on the whole path.
        for (CleanWxItemInfo item : new TaskHolder(this).getFourItems(JunkScanManager.wxEasyInfo)) {
            if (item.getFile().getAbsolutePath().endsWith("amr")) {
                voices.add(item);
            }
        }
        mAdapter.setList(voices);
        // The empty-state view shows only when no voice file was found.
        line_none.setVisibility(voices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void onWechatItemsSelected(WechatCleanAudActivity activity, List list, int count) {
        // Unchecked cast: the report carries CleanWxItemInfo items. The size on the button is
        // summed from each item's stored size, while the label and colour switch on count.
        activity.selected = (List<CleanWxItemInfo>) list;
        long size = 0;
        for (CleanWxItemInfo item : activity.selected) {
            size += item.getFileSize();
        }
        activity.tv_delete.setText(count == 0 ? activity.getString(R.string.clean_delete) : activity.getString(R.string.clean_delete) + " " + FileUtils.formatSize(size));
        activity.tv_delete.setBackgroundResource(count == 0 ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        // Check-all lights only when at least one item is checked and the count equals the list
        // size, so an empty list never shows it lit.
        activity.check_all.setSelected(count > 0 && count == activity.mAdapter.lists.size());
    }

    public static void handleViewClick(WechatCleanAudActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.ll_check_all) {
            // Sets all items to the opposite of the current mark: lit clears everything, unlit
            // checks everything.
            activity.mAdapter.selectAll(!activity.check_all.isSelected());
        } else if (id == R.id.tv_delete && !activity.selected.isEmpty()) {
            // Inflated without a parent because the dialog supplies its own window.
            View content = LayoutInflater.from(activity).inflate(R.layout.dialog_clean_delete, null);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
            content.findViewById(R.id.btn_ok).setOnClickListener(new DeleteConfirmListener(activity.mPresenter, dialog, activity));
            content.findViewById(R.id.btn_cancel).setOnClickListener(new DeleteCancelListener(activity.mPresenter, dialog, activity));
            dialog.show();
        }
    }

    @Override
    public void onConfirm() {
        // Copied so that changes to selected during the deletion do not alter the batch being
        // deleted or the list handed to the observer.
        List<CleanWxItemInfo> files = new ArrayList<>(selected);
        showLoadingDialog();
        Observable.create(new DeleteFilesOnSubscribe(mPresenter, files)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AudioDeleteObserver(mPresenter, files));
    }

    @Override
    public void onCancel() {
    }

    /**
     * Removes the deleted items by equals from a copy of the adapter's list, then refills the
     * adapter; setList reports the new selection, since the remaining items keep their own flags.
     */
    public void deleteSuccess(List<CleanWxItemInfo> deleted) {
        List<CleanWxItemInfo> rest = new ArrayList<>(mAdapter.lists);
        rest.removeAll(deleted);
        mAdapter.setList(rest);
        line_none.setVisibility(rest.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
