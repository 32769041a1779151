/*
 * Scans the cache folder of one app under external storage, shows its size with a count-up
 * animation, lets the user pick two fixed shares of it, and then either deletes the whole folder
 * or, when nothing was found, jumps to a finish page. initView starts the scanning animations and
 * posts scheduleScan, which after 800 ms runs the one-shot getScanGarbageResult. That pass
 * measures the folder in updateScanResult and swaps the scanning panel for the result panel once
 * the count-up ends. The measured bytes (longTotalSize), the unit-split figure (sizeMb, strGb) and
 * the chosen bytes (selectSize) are shared fields that the selection toggles and the delete button
 * read later.
 */
package com.solroto.clean.tool.tiktok.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.PrefsProvider;

import beltafen.NumberTextUpdater;

import app.injection.activity.ActivityVisitor;
import app.common2.FileUtils;
import app.common2.NumberUtils;
import app.util2.FontUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixrevex.wealth8.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import cleanevent.CleanEvent;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import app.util.PrefsEditorUtils;

import presenter.TikTokCleanPresenter;

import util.CleanFinishHolder;
import app.util.Logger2;

/**
 * Views are injected by the companion _ViewBinding class. mPresenter, typed as
 * TikTokCleanPresenter through the base class, builds the rotating animators used while scanning.
 */
public class TikTokCleanActivity extends BaseMvpActivity<TikTokCleanPresenter> {

    @BindView(cn.ixrevex.wealth8.R.id.iv_hua3)
    public ImageView ivHua3;
    @BindView(cn.ixrevex.wealth8.R.id.iv_hua1)
    public ImageView ivHua1;
    @BindView(cn.ixrevex.wealth8.R.id.line_sming)
    public LinearLayout lineSming;
    @BindView(cn.ixrevex.wealth8.R.id.llScannerResult)
    public LinearLayout llScannerResult;

    @BindView(cn.ixrevex.wealth8.R.id.tv_gabsize)
    public TextView tvGabsize;
    @BindView(cn.ixrevex.wealth8.R.id.tv_garbage_size)
    public TextView tvGarbageSize1;
    @BindView(cn.ixrevex.wealth8.R.id.tv_videos_size)
    public TextView tvGarbageSize2;
    @BindView(cn.ixrevex.wealth8.R.id.tv_select_size)
    public TextView tvSelectSize;
    @BindView(cn.ixrevex.wealth8.R.id.tv_gb)
    public TextView tvGb;

    @BindView(cn.ixrevex.wealth8.R.id.rel_gasize)
    public RelativeLayout relGasize;
    @BindView(cn.ixrevex.wealth8.R.id.rel_selects)
    public RelativeLayout relSelects;
    @BindView(cn.ixrevex.wealth8.R.id.tv_ql)
    public TextView tv_ql;
    @BindView(cn.ixrevex.wealth8.R.id.tv_delete)
    public TextView tvDelete;

    @BindView(cn.ixrevex.wealth8.R.id.svga_image)
    public SVGAImageView svgaImageView;//动画


    @BindView(cn.ixrevex.wealth8.R.id.tv_select1)
    public TextView tvSelect1;
    @BindView(cn.ixrevex.wealth8.R.id.tv_select2)
    public TextView tvSelect2;
    /**
     * Unit suffix ("B", "KB", "MB" or "GB") of the measured size. It is set in updateScanResult
     * and appended to every size label that shows sizeMb.
     */
    private String strGb;

    public WeakActivityHandler weakActivity;//防止内存泄漏的handler

    /**
     * A message that arrives after the activity has been garbage-collected is dropped instead of
     * being delivered.
     */
    public static class WeakActivityHandler extends Handler {
        public WeakReference<TikTokCleanActivity> activityRef;

        public WeakActivityHandler(TikTokCleanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().WeakActivity(msg);
            }
        }
    }

    /**
     * handler操作
     *
     * @param msg
     */
    public void WeakActivity(Message msg) {
        int what = msg.what;
        // Only what == 2 starts scheduleScan. Any other code, including the 4 that scheduleScan
        // itself queues, passes through the switch without effect.
        switch (what) {
            case 2:
                scheduleScan();
                break;
            default:
                break;
        }
    }

    /**
     * 扫描完一定时间后进入动画
     */
    private void scheduleScan() {
        scanStarted = true;
        // scheduleScan can run more than once, from initView's post and from a what == 2 message.
        // Each run posts another delayed result pass, but the isFirst flag in getScanGarbageResult
        // lets only the first one measure.
        new Handler().postDelayed(this::runScanGarbageResult, 800);
        // With the defaults remainingTasks = 0 and sourceTag = "d" this condition holds, so a what
        // == 4 message is queued 500 ms later.
        if (remainingTasks <= 0
                && !"finishActivity".equals(sourceTag)
                && !"bigGarbageFragment".equals(sourceTag)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_select1, R.id.tv_select2})
    public void onClick(View view) {
        int id = view.getId();
        if (id == cn.ixrevex.wealth8.R.id.iv_back) {
            finish();
        } else if (id == cn.ixrevex.wealth8.R.id.tv_delete) {
            Logger2.log("tv_delete" + "---000---");
            // sizeMb comes from the last scan. Zero means the folder was missing or measured
            // empty, so nothing is deleted and the user goes straight to the finish page with the
            // tool title.
            if (sizeMb == 0 || sizeMb == 0.0) {
                Logger2.log("tv_delete" + "---111---");
                //垃圾文件为空时跳转到完成页
                EventBus.getDefault().post(new CleanEvent(0));
                Intent intent = new Intent().putExtra("title", getString(cn.ixrevex.wealth8.R.string.tool_tik_tok_clear));
                try {
                    intent.setClass(this, NewCleanFinishPlusActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // finish() runs even if starting the finish page threw, so the tap always closes
                // this screen.
                finish();
            } else {
                Logger2.log("tv_delete" + "---222---");
                // Deletion ignores the tvSelect1/tvSelect2 choice. deleteDir's result is only
                // logged, and deleteResult is reached whatever it returned.
                Logger2.log("tv_delete" + "---333---" + CleanFinishHolder.deleteDir(Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache"));
                deleteResult();
            }
            //视频缓存时间
            PrefsEditorUtils.save(PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "key_caches_files").edit(), "tik_tok_clean_time");
        } else if (id == cn.ixrevex.wealth8.R.id.tv_select1) {
            // Each toggle re-derives selectSize and both labels at once, so the delete button
            // matches the current pair of selections.
            tvSelect1.setSelected(!tvSelect1.isSelected());
            getSelectCacheSize();
        } else if (id == cn.ixrevex.wealth8.R.id.tv_select2) {
            tvSelect2.setSelected(!tvSelect2.isSelected());
            getSelectCacheSize();
        }
    }

    /**
     * Size of the cache folder in bytes from the last scan, or 0 when the folder does not exist.
     */
    private long longTotalSize;
    /**
     * Numeric part of the formatted size, in the unit held by strGb and not always megabytes. For
     * example, a label of "12.5MB" leaves 12.5 here and "MB" in strGb.
     */
    private float sizeMb;

    @SuppressLint("SetTextI18n")
    private void getSelectCacheSize() {
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            tvSelectSize.setText("已经选择：" + NumberUtils.formatOneDecimal(sizeMb) + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            // The product is computed in float and truncated by the cast, so 1,000,001 × 0.7f
            // becomes 700,000.
            selectSize = (long) (longTotalSize * 0.7f);
            tvSelectSize.setText("已经选择：" + NumberUtils.formatOneDecimal(sizeMb * 0.7) + strGb);
        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.3f);
            tvSelectSize.setText("已经选择：" + NumberUtils.formatOneDecimal(sizeMb * 0.3) + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = 0;
            tvSelectSize.setText("已经选择：0.0B");
        }
        //更新清理数据
        delNumber();
    }

    @SuppressLint("SetTextI18n")
    private void delNumber() {
        tvDelete.setText("清理 " + FileUtils.formatSize(selectSize));
        tvDelete.setBackgroundResource(selectSize != 0 ? cn.ixrevex.wealth8.R.drawable.delete_select_bg : cn.ixrevex.wealth8.R.drawable.delete_unselect_bg);
        Logger2.log("delNumber-" + "-000---" + selectSize);
        tvDelete.setEnabled(selectSize != 0);
        if (0 == sizeMb || 0.0 == sizeMb) {
            Logger2.log("delNumber-" + "-111---" + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText("完成");
            tvDelete.setBackgroundResource(cn.ixrevex.wealth8.R.drawable.delete_select_bg);
        }
    }

    @Override
    public void netError() {

    }

    /**
     * Rotation animators from the presenter. setScanStatus(true) assigns them and
     * setScanStatus(false) cancels them.
     */
    public ObjectAnimator roundAnim1, roundAnim3;

    @Override
    public void initView() {
        //这里防止内存泄漏
        weakActivity = new WeakActivityHandler(this);
        FontUtils.setDefaultFont(tvGabsize);
        FontUtils.setDefaultFont(tvGb);
        lineSming.setVisibility(View.VISIBLE);
        setScanStatus(true);
        // Posting defers scheduleScan until after initView returns, so the selection flags set
        // below are already true when the result pass reads them.
        getWindow().getDecorView().post(() -> scheduleScan());

        // Both shares start selected, so the first result shows the full size as chosen.
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);

        svgaImageView.startAnimation();
    }

    public boolean pendingFinish;


    public void setScanStatus(boolean isScanning) {
        // Returns early once the views are unbound (ivHua1 null), so a late call after teardown
        // does nothing.
        if (ivHua1 == null) return;
        ivHua1.setImageResource(isScanning ? cn.ixrevex.wealth8.R.mipmap.icon_pro : cn.ixrevex.wealth8.R.mipmap.icon_round);
        ivHua3.setImageResource(!isScanning ? cn.ixrevex.wealth8.R.mipmap.icon_round : cn.ixrevex.wealth8.R.mipmap.icon_pro);
        if (isScanning) {
            try {
                // An exception from the presenter is printed, and the scan flow continues without
                // those animators.
                roundAnim1 = mPresenter.createRoundAnimator(ivHua1);//开始扫描动画
                roundAnim3 = mPresenter.createRoundAnimator(ivHua3);//开始扫描动画
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This branch expects the animators from an earlier true call; initView makes that
            // call before the delayed result pass can run.
            roundAnim1.cancel();//停止动画
            roundAnim3.cancel();//停止动画
            // Rotation is eased back to 0 over 10 ms so both icons come to rest upright.
            ivHua1.animate().rotation(0).setDuration(10).start();//停止旋转
            ivHua3.animate().rotation(0).setDuration(10).start();//停止旋转
        }
    }

    @Override
    public int getLayoutId() {
        return cn.ixrevex.wealth8.R.layout.activity_tik_tok;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitTikTokClean(this);
    }

    /**
     * State for the scan sequence: scanStarted is set by scheduleScan, remainingTasks and
     * sourceTag gate the extra delayed message, scanGarbageOver lets updateScanResult run, and
     * isFirst makes the result pass one-shot.
     */
    public boolean scanStarted;
    public long remainingTasks = 0;
    public boolean scanGarbageOver = false;
    public String sourceTag = "d";
    public boolean isFirst = true;//只执行一次

    private void runScanGarbageResult() {
        getScanGarbageResult();
    }

    public void getScanGarbageResult() {
        // The first call clears isFirst and marks the scan over. A later call, such as one from a
        // second scheduleScan, returns at once.
        if (!isFirst) return;
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    private String mSelected = "已选：";

    @SuppressLint("SetTextI18n")
    public void updateScanResult() {
        // Does nothing until getScanGarbageResult has set scanGarbageOver.
        if (!scanGarbageOver) return;

        setScanStatus(false);
        // The scanning panel stays visible and the result panel hidden until the count-up
        // animation ends.
        if (lineSming != null) lineSming.setVisibility(View.VISIBLE);
        if (llScannerResult != null) llScannerResult.setVisibility(View.GONE);
        String strTotalSize;
        // A missing folder counts as 0 bytes, which later turns the delete button into a done
        // button.
        if (CleanFinishHolder.isFileExists(Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache")) {
            //大小判断
            Logger2.log("isFileExists" + "-111---");
            longTotalSize = CleanFinishHolder.getFileSize(Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache");
        } else {
            Logger2.log("isFileExists" + "-222---");
            longTotalSize = 0;
        }
        //查询到的文件大小
        strTotalSize = FileUtils.formatSize(longTotalSize);

        Logger2.log("strTotalSize" + "-00---" + strTotalSize);
        //查询到的文件大小
        Logger2.log("strTotalSize" + "--222--" + longTotalSize);
        strGb = "MB";
        sizeMb = 0;
        // Strips a two-letter unit; Math.max keeps the end index non-negative for strings shorter
        // than two characters. Example: "12.5MB" gives "12.5", which is parsed to 12.5 with strGb
        // set to "MB".
        String substring = strTotalSize.substring(0, Math.max(0, strTotalSize.length() - 2));
        if (strTotalSize.endsWith("MB")) {
            sizeMb = NumberUtils.parseFloatSafe(substring);
            strGb = "MB";
        } else if (strTotalSize.endsWith("GB")) {
            sizeMb = NumberUtils.parseFloatSafe(substring);
            strGb = "GB";
        } else if (strTotalSize.endsWith("KB")) {
            sizeMb = NumberUtils.parseFloatSafe(substring);
            strGb = "KB";
        } else {
            // Any other suffix is treated as a one-letter "B"; for example, "512B" gives 512.
            sizeMb = NumberUtils.parseFloatSafe(strTotalSize.substring(0, strTotalSize.length() - 1));
            strGb = "B";
        }
        //转化过后的数据，这个是GB/MB/KB
        tvGb.setText(strGb);
        // getSelectCacheSize sets this label again straight away and also updates selectSize and
        // the delete button for the current toggles.
        tvSelectSize.setText("已经选择：" + NumberUtils.formatOneDecimal(sizeMb) + strGb);
        getSelectCacheSize();

        // The per-share labels use the same fixed 70/30 split as getSelectCacheSize.
        tvGarbageSize1.setText(mSelected + NumberUtils.formatOneDecimal(sizeMb * 0.7) + strGb);
        tvGarbageSize2.setText(mSelected + NumberUtils.formatOneDecimal(sizeMb * 0.3) + strGb);

        //使用属性动画
        ValueAnimator animator = ValueAnimator.ofFloat(0, sizeMb);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new NumberTextUpdater(tvGabsize, 1));
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the count-up finishes, the SVGA animation is stopped and the result panel
                // replaces the scanning panel.
                svgaImageView.stopAnimation(svgaImageView.getClearsAfterStop());
                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Bytes chosen by the current toggles. Zero disables the delete button unless the scan found
     * nothing.
     */
    public long selectSize = 0;

    /**
     * Opens the result screen with the byte count and tool title, then closes this screen so Back
     * does not return to the emptied scan.
     */
    public void deleteResult() {
        //直接跳转到结果页面
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        // The whole cache folder is removed, so its size in bytes is passed as a long under "data".
        intent.putExtra("data", longTotalSize);
        intent.putExtra("title", getString(cn.ixrevex.wealth8.R.string.tool_tik_tok_clear));
        startActivity(intent);
        finish();
    }

}
