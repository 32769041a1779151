/*
 * Runs the QQ clean screen. initView wires the rows, starts the rotating scan icon and launches
 * two independent background scans on the io scheduler, whose results come back on the main
 * thread. The two row infos start checked and are placed in CleanFinishHolder's static lists, so
 * that selection state is shared. Every change to a check or a size funnels through showSelected,
 * which totals the presenter's selected sizes and redraws. Deleting walks the folders for files on
 * the main thread, deletes them on the io scheduler, and deleteResult then replaces this screen
 * with the result page.
 */
package com.solroto.clean.tool.qq.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter.LoadMoreRefreshListener;
import app.common2.FileUtils;
import app.dialog.DeleteSelectedFilesTask;
import app.injection.activity.ActivityVisitor;
import app.wifi.dialog.ScanSubscriber;
import beltafen.CleanScanPresenter;
import beltafen.DeleteResultObserver;
import beltafen.QqImageSizeObserver;
import beltafen.VideoSizeObserver;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.CleanFinishHolder;

/**
 * QQ clean home: sizes QQ's picture folders (photo, chatpic, thumb) and its videos; the checked
 * kinds are deleted and the result page opens. Voice and received files open their own lists.
 */
public class BeltaFenHomeActivity extends BaseMvpActivity<CleanScanPresenter> {
    /**
     * Built once at class load from the primary external storage path; every scan and delete path
     * below is a child of it.
     */
    public static final String QQ_DIR = Environment.getExternalStorageDirectory().getPath() + "/tencent/MobileQQ";
    public ImageView iv_scan;
    public TextView tv_gabsize;
    public TextView tv_gb;
    public TextView tv_qq_image_size;
    public TextView tv_qq_image_check;
    public TextView tv_qq_video_size;
    public TextView tv_qq_video_check;
    public TextView tv_delete;
    public ObjectAnimator scanAnimator;
    /**
     * Both rows start checked (CleanWxClearInfo defaults isSelect to true) with size 0 until their
     * scan reports, so the total reads zero until then.
     */
    public CleanWxClearInfo imageInfo = new CleanWxClearInfo("image", 0);
    public CleanWxClearInfo videoInfo = new CleanWxClearInfo("video", 0);

    @Override
    public int getLayoutId() {
        return R.layout.activity_belta_fen_home;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitBeltaFenHome(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        iv_scan = findViewById(R.id.iv_scan);
        tv_gabsize = findViewById(R.id.tv_gabsize);
        tv_gb = findViewById(R.id.tv_gb);
        tv_qq_image_size = findViewById(R.id.tv_qq_image_size);
        tv_qq_image_check = findViewById(R.id.tv_qq_image_check);
        tv_qq_video_size = findViewById(R.id.tv_qq_video_size);
        tv_qq_video_check = findViewById(R.id.tv_qq_video_check);
        tv_delete = findViewById(R.id.tv_delete);
        // Fresh lists replace whatever an earlier instance left in the static holder, so only this
        // screen's two rows are published; they are set before the scans start.
        CleanFinishHolder.clearList = new ArrayList<>();
        CleanFinishHolder.clearList.add(imageInfo);
        CleanFinishHolder.cleanList = new ArrayList<>();
        CleanFinishHolder.cleanList.add(videoInfo);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_qq_image).setOnClickListener(v -> toggle(imageInfo));
        findViewById(R.id.ll_qq_video).setOnClickListener(v -> toggle(videoInfo));
        findViewById(R.id.ll_qq_voice).setOnClickListener(v -> startActivity(new Intent(this, BeltaFenAudActivity.class)));
        findViewById(R.id.ll_qq_file).setOnClickListener(v -> startActivity(new Intent(this, BeltaFenFileActivity.class)));
        tv_delete.setOnClickListener(v -> deleteSelected());
        // The animator handle is kept so updateVideoSize can stop it; only the video result stops
        // it, not the image one.
        scanAnimator = mPresenter.startRotation(iv_scan);
        showLoadingDialog();
        // Both scans run on the io scheduler and deliver on the main thread, since their results
        // touch views; they run independently, so either size may arrive first.
        Observable.create(new ScanSubscriber(mPresenter, QQ_DIR + "/photo", QQ_DIR + "/chatpic", QQ_DIR + "/thumb"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QqImageSizeObserver(mPresenter));
        Observable.create(new LoadMoreRefreshListener(mPresenter, QQ_DIR))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoSizeObserver(mPresenter));
    }

    /**
     * Flips the row's check and redraws; the size stays as scanned, so unchecking keeps the byte
     * count for when the row is checked again.
     */
    public void toggle(CleanWxClearInfo info) {
        info.setIsSelect(!info.getIsSelect());
        showSelected();
    }

    /**
     * Stores the raw byte count for the total and shows the already formatted text as given.
     */
    public void updateQQImgSize(String size, long bytes) {
        imageInfo.setSize(bytes);
        tv_qq_image_size.setText(size);
        showSelected();
    }

    public void updateVideoSize(String size, long bytes) {
        videoInfo.setSize(bytes);
        tv_qq_video_size.setText(size);
        scanAnimator.cancel();
        showSelected();
    }

    /**
     * Redraws from current state: the check marks, the selected total split into number and unit,
     * and the delete button. If formatSize gives "12.5 MB", tv_gabsize shows "12.5" and tv_gb
     * "MB"; a result with no space falls back to the unit "B".
     */
    public void showSelected() {
        tv_qq_image_check.setSelected(imageInfo.getIsSelect());
        tv_qq_video_check.setSelected(videoInfo.getIsSelect());
        long selected = mPresenter.getSelectedClearSize() + mPresenter.getSelectedCleanSize();
        String[] parts = FileUtils.formatSize(selected).split(" ");
        tv_gabsize.setText(parts[0]);
        tv_gb.setText(parts.length > 1 ? parts[1] : "B");
        // A zero total keeps the plain label and the grey background, marking that a tap does
        // nothing.
        tv_delete.setText(selected == 0 ? getString(R.string.clean_delete) : getString(R.string.clean_delete) + " " + FileUtils.formatSize(selected));
        tv_delete.setBackgroundResource(selected == 0 ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
    }

    /**
     * Deletes the files of the checked kinds: all files of the picture folders, the .mp4 files
     * under QQ's folder.
     */
    public void deleteSelected() {
        // Same zero test as the button, so a tap on a grey button returns without deleting.
        if (mPresenter.getSelectedClearSize() + mPresenter.getSelectedCleanSize() == 0) {
            return;
        }
        // The file walk below runs on the main thread before the deletion task is handed to the io
        // scheduler.
        List<CleanWxItemInfo> items = new ArrayList<>();
        if (imageInfo.getIsSelect()) {
            collect(new File(QQ_DIR + "/photo"), false, items);
            collect(new File(QQ_DIR + "/chatpic"), false, items);
            collect(new File(QQ_DIR + "/thumb"), false, items);
        }
        if (videoInfo.getIsSelect()) {
            // Videos are found by walking the whole QQ tree, picture folders included, and keeping
            // names ending in ".mp4"; the suffix test is case-sensitive.
            collect(new File(QQ_DIR), true, items);
        }
        Observable.create(new DeleteSelectedFilesTask(items, 0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteResultObserver(mPresenter));
    }

    /**
     * Walks dir depth first and appends matching files to items; a missing or unreadable folder
     * gives a null listing and is skipped, so the walk does not fail on it. With videosOnly false
     * every file is kept.
     */
    public static void collect(File dir, boolean videosOnly, List<CleanWxItemInfo> items) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, videosOnly, items);
            } else if (!videosOnly || file.getName().endsWith(".mp4")) {
                items.add(new CleanWxItemInfo(file));
            }
        }
    }

    /**
     * Passes the freed byte count as "data" and the QQ title as "title", then finishes so going
     * back from the result page does not return here.
     */
    public void deleteResult(long size) {
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra("data", size);
        intent.putExtra("title", getString(R.string.clean_qq_title));
        startActivity(intent);
        finish();
    }
}
