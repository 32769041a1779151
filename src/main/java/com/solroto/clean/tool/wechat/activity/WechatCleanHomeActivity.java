/*
 * Drives the WeChat clean screen. initView presets the junk row as checked, starts the rotating
 * scan icon and launches two background jobs: a plain thread, and an io-scheduler observable whose
 * result is delivered on the main thread. getScanResult then reads the totals from
 * JunkScanManager, the presenter and a preferences file, fills every size view and sets junkSize,
 * which showDeleteButton and deleteJunk both test. Deleting gathers the junk items through
 * junkItems, runs the deletion on the io scheduler, and deleteResult then replaces this screen
 * with the result page.
 */
package com.solroto.clean.tool.wechat.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.MultiTaskListener;
import app.clean.dispatch.TaskDispatcher;
import app.common2.FileUtils;
import app.dialog.CacheSizeObserver;
import app.dialog.DeleteResultObserver;
import app.dialog.DeleteSelectedFilesTask;
import app.dialog.FloatTextUpdateListener;
import app.dialog.TaskHolder;
import app.injection.activity.ActivityVisitor;
import app.util.PrefsEditorUtils;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import scan.JunkScanManager;

/**
 * WeChat clean home: scans WeChat's folders (junk kinds of the path table, chat images and
 * videos), shows the junk total and each kind's size; the checked junk is deleted and the result
 * page opens. Voice and received files open their own lists.
 */
public class WechatCleanHomeActivity extends BaseMvpActivity<TaskHolder> {
    /**
     * Kinds of the path table counted as junk: cache, emoji, image cache, moments.
     */
    public static final int[] JUNK_TYPES = {1, 2, 3, 4};
    public ImageView iv_scan;
    public TextView tv_gabsize;
    public TextView tv_gb;
    public TextView tv_wx_junk_size;
    public TextView tv_wx_junk_check;
    public TextView tv_wx_image_size;
    public TextView tv_wx_video_size;
    public TextView tv_wx_voice_size;
    public TextView tv_wx_file_size;
    public TextView tv_delete;
    public ObjectAnimator scanAnimator;
    /**
     * Bytes of junk found; stays 0 until getScanResult runs, which keeps the delete button grey
     * and inert before then.
     */
    public long junkSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_home;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitWechatCleanHome(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        iv_scan = findViewById(R.id.iv_scan);
        tv_gabsize = findViewById(R.id.tv_gabsize);
        tv_gb = findViewById(R.id.tv_gb);
        tv_wx_junk_size = findViewById(R.id.tv_wx_junk_size);
        tv_wx_junk_check = findViewById(R.id.tv_wx_junk_check);
        tv_wx_image_size = findViewById(R.id.tv_wx_image_size);
        tv_wx_video_size = findViewById(R.id.tv_wx_video_size);
        tv_wx_voice_size = findViewById(R.id.tv_wx_voice_size);
        tv_wx_file_size = findViewById(R.id.tv_wx_file_size);
        tv_delete = findViewById(R.id.tv_delete);
        // The junk row starts checked; the check lives only in this view's selected state, which
        // showDeleteButton and deleteJunk read.
        tv_wx_junk_check.setSelected(true);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_wx_junk).setOnClickListener(v -> {
            tv_wx_junk_check.setSelected(!tv_wx_junk_check.isSelected());
            showDeleteButton();
        });
        findViewById(R.id.ll_wx_voice).setOnClickListener(v -> startActivity(new Intent(this, WechatCleanAudActivity.class)));
        findViewById(R.id.ll_wx_file).setOnClickListener(v -> startActivity(new Intent(this, WechatCleanFileActivity.class)));
        tv_delete.setOnClickListener(v -> deleteJunk());
        scanAnimator = mPresenter.startRotateAnimation(iv_scan);
        // This job runs on its own thread, separate from the Rx scan below; nothing here waits for
        // it or orders the two.
        new Thread(new TaskDispatcher(mPresenter)).start();
        Observable.create(new MultiTaskListener(mPresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CacheSizeObserver(mPresenter));
    }

    /**
     * Gathers the items of every junk kind, in JUNK_TYPES order, into one new list; the holder
     * supplies each kind's items.
     */
    public static List<CleanWxItemInfo> junkItems(TaskHolder holder) {
        List<CleanWxItemInfo> items = new ArrayList<>();
        for (int type : JUNK_TYPES) {
            items.addAll(holder.getFourItems(JunkScanManager.getEasyInfo(type)));
        }
        return items;
    }

    /**
     * The scan is over: shows the junk total and the size of each kind.
     */
    public void getScanResult() {
        scanAnimator.cancel();
        // Reset before summing so a second scan result does not add to the first.
        junkSize = 0;
        for (int type : JUNK_TYPES) {
            junkSize += JunkScanManager.getEasyInfo(type).getTotalSize();
        }
        // For a formatted total such as "3.2 GB" the unit goes to tv_gb at once and the number
        // counts up from 0 to 3.2 over 500 ms; with no space in the text the unit falls back to
        // "B".
        String[] parts = FileUtils.formatSize(junkSize).split(" ");
        tv_gb.setText(parts.length > 1 ? parts[1] : "B");
        ValueAnimator animator = ValueAnimator.ofFloat(0f, Float.parseFloat(parts[0]));
        animator.setDuration(500);
        animator.addUpdateListener(new FloatTextUpdateListener(mPresenter, tv_gabsize));
        animator.start();
        tv_wx_junk_size.setText(FileUtils.formatSize(junkSize));
        // Image and video sizes come from the preferences file rather than from the scan, and
        // default to 0 when their keys are absent.
        android.content.SharedPreferences prefs = PrefsProvider.getPreferences(this, "key_caches_files");
        tv_wx_image_size.setText(FileUtils.formatSize(prefs.getLong("wx_cache_size_img", 0L)));
        tv_wx_video_size.setText(FileUtils.formatSize(prefs.getLong("wx_cache_size_video", 0L)));
        // Voice size comes from the presenter, and received-file size from scan kind 10.
        tv_wx_voice_size.setText(FileUtils.formatSize(mPresenter.getAmrTotalSize()));
        CleanWxEasyInfo files = JunkScanManager.getEasyInfo(10);
        tv_wx_file_size.setText(FileUtils.formatSize(files.getTotalSize()));
        showDeleteButton();
    }

    public void showDeleteButton() {
        // The button is live only when the junk row is checked and the scan found some junk.
        boolean any = tv_wx_junk_check.isSelected() && junkSize > 0;
        tv_delete.setText(any ? getString(R.string.clean_delete) + " " + FileUtils.formatSize(junkSize) : getString(R.string.clean_delete));
        tv_delete.setBackgroundResource(any ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    public void deleteJunk() {
        // Same test as showDeleteButton, so taps on a grey button are ignored.
        if (!tv_wx_junk_check.isSelected() || junkSize == 0) {
            return;
        }
        // Items are gathered on the main thread; only the deletion runs on the io scheduler.
        Observable.create(new DeleteSelectedFilesTask(junkItems(mPresenter), 0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteResultObserver(mPresenter));
    }

    /**
     * The junk is deleted: records the clean time and opens the result page with the bytes freed.
     */
    public void deleteResult(long size) {
        // Saved before the result page opens and this screen finishes.
        PrefsEditorUtils.save(PrefsProvider.getSharedPreferences(this, "key_caches_files").edit(), "weclean_time");
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra("data", size);
        intent.putExtra("title", getString(R.string.tool_chat_clear));
        startActivity(intent);
        finish();
    }
}
