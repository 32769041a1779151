/*
 * Scans one fixed cache directory under Android/data on external storage, shows its size, and lets
 * the user choose a share of it before clearing. initView starts the spinner animations and posts
 * startScan. After 800 ms, startScan calls getScanGarbageResult, which runs updateScanResult once.
 * updateScanResult measures the directory, splits the formatted size into a number and a unit,
 * fills the labels and counts the number up before revealing the result layout. The two toggles
 * feed getSelectCacheSize, which sets selectSize and updates the delete button through delNumber.
 * A delete click goes straight to the finish page when nothing was found, or else deletes the
 * directory and opens the result page.
 */
package com.solroto.clean.tool.gifmaker.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import app.injection.activity.ActivityVisitor;

import cn.ixrevex.wealth8.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import java.lang.ref.WeakReference;

import app.util.PrefsEditorUtils;

import cleanevent.CleanEvent;

import beltafen.NumberTextUpdater;
import presenter.GifShowPresenter;

import app.util2.FontUtils;

import app.common2.FileUtils;
import app.common2.NumberUtils;

import util.CleanFinishHolder;
import app.util.Logger2;

public class GifShowActivity extends BaseMvpActivity<GifShowPresenter> {

    @BindView(R.id.line_sming)
    public LinearLayout lineSming;
    @BindView(R.id.llScannerResult)
    public LinearLayout llScannerResult;
    @BindView(R.id.iv_hua1)
    public ImageView ivHua1;
    @BindView(R.id.iv_hua3)
    public ImageView ivHua3;
    /**
     * Rotation animators returned by the presenter while scanning. setScanStatus(false) cancels
     * them, so it expects an earlier setScanStatus(true) to have set them.
     */
    public ObjectAnimator roundAnim1;
    public ObjectAnimator roundAnim3;

    @BindView(R.id.tv_select_size)
    public TextView tvSelectSize;
    @BindView(R.id.rel_selects)
    public RelativeLayout relSelects;
    @BindView(R.id.rel_gasize)
    public RelativeLayout relGasize;
    @BindView(R.id.tv_gabsize)
    public TextView tvGabsize;
    @BindView(R.id.tv_garbage_size)
    public TextView tvGarbageSize1;
    @BindView(R.id.tv_videos_size)
    public TextView tvGarbageSize2;
    @BindView(R.id.tv_select1)
    public TextView tvSelect1;
    @BindView(R.id.tv_select2)
    public TextView tvSelect2;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_gb)
    public TextView tvGb;
    @BindView(R.id.tv_ql)
    public TextView tv_ql;
    @BindView(R.id.svga_image)
    public SVGAImageView svgaImageView;
    /**
     * Set by getScanGarbageResult; updateScanResult does nothing until it is true.
     */
    public boolean scanGarbageOver = false;
    public WeakHandler weakActivity;
    /**
     * Size of the cache directory as returned by getDirSize, or 0 when the directory is missing.
     * deleteResult forwards it unchanged.
     */
    private long longTotalSize;
    /**
     * Unit suffix (B, KB, MB or GB) taken from the formatted size. sizeMb holds the number in this
     * unit, so it is not always megabytes.
     */
    private String strGb;
    /**
     * Stays 0 until updateScanResult runs, so before the scan ends the delete button and click
     * also take their empty-result path.
     */
    private float sizeMb;
    private String mSelected = "已选：";
    public boolean scanStarted;
    /**
     * With the default values of pendingCount and sourcePage, the condition in startScan holds and
     * message 4 is queued.
     */
    public long pendingCount = 0;
    public String sourcePage = "d";
    public boolean scanFinished;
    /**
     * Guards getScanGarbageResult so the result is computed only once, even if startScan runs
     * again.
     */
    public boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gif_maker;
    }

    @Override
    public void initView() {
        // Created before startScan is posted, because startScan sends messages through it.
        weakActivity = new WeakHandler(this);
        FontUtils.setDefaultFont(tvGabsize);
        FontUtils.setDefaultFont(tvGb);
        lineSming.setVisibility(View.VISIBLE);
        // Starts the two spinner rotations; updateScanResult later stops them with
        // setScanStatus(false).
        setScanStatus(true);
        // Posting to the decor view runs the scan on a later main-thread pass, after initView has
        // returned.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                startScan();
            }
        });
        // Both toggles start selected, so the first getSelectCacheSize picks the whole size.
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);
        svgaImageView.startAnimation();
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitGifShow(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_select1, R.id.tv_select2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                Logger2.log("tv_delete---000---");
                // An empty result (sizeMb of 0) skips deletion: it posts CleanEvent(0), opens the
                // finish page and closes this screen. If startActivity fails, the error is only
                // printed and the screen still closes.
                if (sizeMb == 0 || sizeMb == 0.0) {
                    Logger2.log("tv_delete---111---");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CleanEvent(0));
                    Intent intent = new Intent().putExtra("title", getString(R.string.tool_gif_show_clear));
                    try {
                        intent.setClass(this, NewCleanFinishPlusActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    Logger2.log("tv_delete---222---");
                    // The directory delete runs inside this log argument, so dropping the log line
                    // drops the deletion. It always removes the whole cache directory, and the
                    // result page reports its whole size.
                    Logger2.log("tv_delete---333---" + CleanFinishHolder.deleteDir(Environment.getExternalStorageDirectory() + "/Android/data" + "/com.smile.gifmaker/cache"));
                    com.solroto.clean.tool.gifmaker.activity.GifShowActivity.this.deleteResult();
                }
                // Runs after either branch and stores the clean time under gif_show_clean_time in
                // the key_caches_files preferences.
                PrefsEditorUtils.saveTime(app.util.PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "key_caches_files").edit(), "gif_show_clean_time");
                break;
            case R.id.tv_select1:
                // Each toggle flips its own selection and then recomputes the chosen share.
                tvSelect1.setSelected(!tvSelect1.isSelected());
                getSelectCacheSize();
                break;
            case R.id.tv_select2:
                tvSelect2.setSelected(!tvSelect2.isSelected());
                getSelectCacheSize();
                break;
        }
    }

    private void startScan() {
        scanStarted = true;
        // 延迟后给出扫描结果
        new Handler().postDelayed(() -> getScanGarbageResult(), 800);
        // Message 4 is sent after 500 ms unless items are pending or the caller is one of the two
        // named source pages. WeakActivity acts only on code 2.
        if (pendingCount <= 0 && !"finishActivity".equals(sourcePage) && !"bigGarbageFragment".equals(sourcePage)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }


    public void getScanGarbageResult() {
        if (!isFirst) {
            return;
        }
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    /**
     * Called by WeakHandler on the main thread. Code 2 restarts the scan, and isFirst keeps that
     * from producing a second result.
     */
    public void WeakActivity(Message message) {
        switch (message.what) {
            case 2:
                startScan();
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void delNumber() {
        // The label shows the selected size, and the button is enabled only for a nonzero
        // selection.
        tvDelete.setText("清理 " + FileUtils.formatSize(selectSize));
        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        Logger2.log("delNumber--000---" + selectSize);
        tvDelete.setEnabled(selectSize != 0);
        // When the scan found nothing, the button instead reads 完成 and stays enabled, so the user
        // can leave through the empty-result branch of onClick.
        if (sizeMb == 0 || sizeMb == 0.0) {
            Logger2.log("delNumber--111---" + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText("完成");
            tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
        }

    }

    /**
     * Bytes chosen for clearing, derived from longTotalSize according to the toggle state.
     */
    public long selectSize = 0;

    @SuppressLint("SetTextI18n")
    private void getSelectCacheSize() {
        // The first toggle stands for 70% and the second for 30% of the total. For example, 12 MB
        // (12,582,912 bytes) with only the first selected gives a selectSize of about 8,808,038
        // and a label showing 8.4MB.
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {  // 100%
            selectSize = longTotalSize;
            tvSelectSize.setText("已经选择：" + NumberUtils.formatOneDecimal(sizeMb)
                    + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.7f);
            tvSelectSize.setText("已经选择：" + NumberUtils.formatOneDecimal(sizeMb * 0.7)
                    + strGb);
        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.3f);
            tvSelectSize.setText("已经选择：" + NumberUtils.formatOneDecimal(sizeMb * 0.3)
                    + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            // With neither toggle selected the label is fixed text, and delNumber disables the
            // button unless the scan found nothing.
            selectSize = 0;
            tvSelectSize.setText("已经选择：0.0B");
        }
        delNumber();
    }


    /**
     * Sends the size as the long extra "data" together with the title, then finishes so that Back
     * does not return here.
     */
    public void deleteResult() {
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra("data", longTotalSize);
        intent.putExtra("title", getString(R.string.tool_gif_show_clear));
        startActivity(intent);
        finish();
    }

    public void setScanStatus(boolean scanStatus) {
        // ivHua1 is null once the view bindings are cleared, so the call is skipped then.
        if (ivHua1 == null) {
            return;
        }
        // Both images use icon_pro while scanning and icon_round once stopped.
        ivHua1.setImageResource(scanStatus ? R.mipmap.icon_pro : R.mipmap.icon_round);
        ivHua3.setImageResource(!scanStatus ? R.mipmap.icon_round : R.mipmap.icon_pro);
        if (scanStatus) {
            // If starting the animators fails, the error is printed and the fields keep their
            // previous values.
            try {
                roundAnim1 = mPresenter.playRoundAnim(ivHua1);
                roundAnim3 = mPresenter.playRoundAnim(ivHua3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            roundAnim1.cancel();
            roundAnim3.cancel();
            // Cancelling leaves the views at whatever angle they reached, so they are turned back
            // to 0 over 10 ms.
            ivHua1.animate().rotation(0).setDuration(10).start();
            ivHua3.animate().rotation(0).setDuration(10).start();
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateScanResult() {
        // Runs only after getScanGarbageResult has set scanGarbageOver.
        if (!scanGarbageOver) {
            return;
        }
        setScanStatus(false); // 进度条 停止动画
        // The scanning layout stays visible and the result layout hidden until the count-up
        // animation ends.
        lineSming.setVisibility(View.VISIBLE);
        llScannerResult.setVisibility(View.GONE);

        Logger2.log("isFileExists-00---");

        String strTotalSize;
        String path = Environment.getExternalStorageDirectory() + "/Android/data" + "/com.smile.gifmaker/cache";
        // A missing directory counts as a size of 0.
        if (CleanFinishHolder.isFileExists(path)) {
            Logger2.log("isFileExists-111---");

            longTotalSize =
                    CleanFinishHolder.getDirSize(path);
        } else {
            Logger2.log("isFileExists-222---");
            longTotalSize = 0;
        }

        strTotalSize = FileUtils.formatSize(longTotalSize);

        Logger2.log("strTotalSize-00---" + strTotalSize);

        Logger2.log("strTotalSize--222--" + longTotalSize);
        strGb = "MB";
        sizeMb = 0.0f;
        // The unit is read from the end of the formatted text: "12.5MB" drops its last two
        // characters, giving 12.5 with unit MB, while text ending in a single B drops only one
        // character. Math.max keeps the cut at 0 for text shorter than two characters.
        String str = strTotalSize.substring(0, Math.max(0, strTotalSize.length() - 2));
        if (strTotalSize.endsWith("MB")) {
            sizeMb = NumberUtils.parseFloatSafe(str);
            strGb = "MB";
        } else if (strTotalSize.endsWith("GB")) {
            sizeMb = NumberUtils.parseFloatSafe(str);
            strGb = "GB";
        } else if (strTotalSize.endsWith("KB")) {
            sizeMb = NumberUtils.parseFloatSafe(str);
            strGb = "KB";
        } else {
            sizeMb = NumberUtils.parseFloatSafe(strTotalSize.substring(0, strTotalSize.length() - 1));
            strGb = "B";
        }

        tvGb.setText(strGb);
        // getSelectCacheSize, called right after, rewrites this label from the toggle state and
        // refreshes the delete button.
        tvSelectSize.setText("已经选择：" + NumberUtils.formatOneDecimal(sizeMb)
                + strGb);
        getSelectCacheSize();
        // The two row labels show fixed 70% and 30% shares of sizeMb.
        tvGarbageSize1.setText(mSelected + NumberUtils.formatOneDecimal(sizeMb * 0.7) + strGb);
        tvGarbageSize2.setText(mSelected + NumberUtils.formatOneDecimal(sizeMb * 0.3) + strGb);

        // 数字从 0 滚动到扫描出的大小，结束后切到结果页
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, sizeMb);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame's value, running from 0 to sizeMb, goes to a NumberTextUpdater bound to
        // tvGabsize.
        animator.addUpdateListener(new NumberTextUpdater(tvGabsize, 0));
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the animation ends, the SVGA animation stops and the result layout replaces
                // the scanning one.
                svgaImageView.stopAnimation(svgaImageView.getClearsAfterStop());
                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Holds the activity only weakly, so a delayed message cannot keep a finished activity
     * reachable. Messages that arrive after the activity is collected are dropped.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<com.solroto.clean.tool.gifmaker.activity.GifShowActivity> activityRef;

        public WeakHandler(GifShowActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.activityRef != null && this.activityRef.get() != null) {
                this.activityRef.get().WeakActivity(msg);
            }
        }
    }
}
