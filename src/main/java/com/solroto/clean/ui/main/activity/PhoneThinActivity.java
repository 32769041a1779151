/*
 * Runs the phone slimming scan, with the presenter doing the work: initView starts the icon
 * rotation, loads the installed apps and scans from the external storage root. updateText shows
 * each name as it is passed, along with the running total. updateData only stores the app count
 * and size for later. onComplete stops the rotation and, 500 ms later, runs a PhoneThinTask
 * carrying the presenter's total. onTimedRun fills in and fades in the result block.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solroto.clean.base.BaseMvpActivity;

import app.clean.task2.PhoneThinPresenter;
import app.clean.task2.ViewShowListener;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import cn.ixrevex.wealth8.R;
import ui.main.listener.PhoneThinTask;

/**
 * Phone slimming scan: sizes the user apps and the videos under external storage (showing each
 * name passed), then shows the share of storage they take and leads to the app list.
 */
public class PhoneThinActivity extends BaseMvpActivity<PhoneThinPresenter> {
    public ImageView iv_scan;
    public TextView tv_size;
    public TextView tv_scan_file;
    public TextView tv_percent;
    public TextView tv_apps;
    public LinearLayout ll_result;
    /**
     * Kept so that onComplete can cancel the rotation the presenter started.
     */
    public ObjectAnimator rotation;
    /**
     * Latest values from updateData; only onTimedRun shows them.
     */
    public int appCount;
    public long appSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_thin;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitPhoneThin(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        iv_scan = findViewById(R.id.iv_scan);
        tv_size = findViewById(R.id.tv_size);
        tv_scan_file = findViewById(R.id.tv_scan_file);
        tv_percent = findViewById(R.id.tv_percent);
        tv_apps = findViewById(R.id.tv_apps);
        ll_result = findViewById(R.id.ll_result);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The next screen loads the app list itself; nothing from this scan is passed to it.
        findViewById(R.id.btn_next).setOnClickListener(v -> startActivity(new Intent(this, PhoneThinResultActivity.class)));
        rotation = mPresenter.startRotation(iv_scan);
        mPresenter.loadInstalledApps();
        // The scan starts at the root path of external storage, the same path onTimedRun measures
        // with StatFs.
        mPresenter.scanFolder(Environment.getExternalStorageDirectory().getPath());
    }

    /**
     * Only stores the values; nothing is shown until the result appears.
     */
    public void updateData(int count, long totalSize, boolean isLast) {
        appCount = count;
        appSize = totalSize;
    }

    public void updateText(String name, long totalSize) {
        tv_scan_file.setText(name);
        tv_size.setText(FileUtils.formatSize(totalSize));
    }

    public void onComplete() {
        rotation.cancel();
        // The total is read from the presenter now, when the scan completes, and is shown after a
        // 500 ms pause.
        iv_scan.postDelayed(new PhoneThinTask(this, mPresenter.totalSize), 500);
    }

    /**
     * Shows the result: the scanned size as a share of the storage, and the apps found.
     */
    public static void onTimedRun(PhoneThinActivity activity, long totalSize) {
        // The storage's total bytes give the denominator, so the percentage is the scanned size's
        // share of the whole volume.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The scanned-name line is cleared so the last file name does not stay next to the result.
        activity.tv_scan_file.setText("");
        activity.tv_size.setText(FileUtils.formatSize(totalSize));
        activity.tv_percent.setText(activity.mPresenter.formatPercent(totalSize, statFs.getTotalBytes(), 2) + "%");
        // Shows the app count and their formatted size, such as "12 / 1.5 GB".
        activity.tv_apps.setText(activity.appCount + " / " + FileUtils.formatSize(activity.appSize));
        // The result block fades in from transparent over 300 ms.
        ObjectAnimator show = ObjectAnimator.ofFloat(activity.ll_result, "alpha", 0f, 1f);
        show.addListener(new ViewShowListener(activity.mPresenter, activity.ll_result));
        show.setDuration(300);
        show.start();
    }
}
