/*
 * Builds the tool tab from two RxJava streams started in initView. One stream computes how much of
 * the data partition is used, working on the io scheduler and rendering on the main thread. The
 * other emits the list of tool titles synchronously. handleUpdate and onSubscribe produce the
 * storage figures and the tool list, and the handle result methods render them only after checking
 * that the view still exists. Tapping a table button opens the game screen for one title and a
 * generic tool screen for every other title.
 */
package com.solroto.clean.ui.main.fragment;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.GameActivity;
import com.solroto.clean.ui.view.HomeToolTableView;

import java.util.ArrayList;
import java.util.Arrays;

import android.content.Intent;

import app.common2.AppUtils;
import app.fragment.listener.ToolProgressListener;
import app.fragment.listener.ToolUpdateListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ui.main.listener.SwitchToolListener;

/**
 * 工具箱: the storage in use and the tool table.
 */
public final class ToolFragment extends SimpleFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        ToolUpdateListener storage = new ToolUpdateListener(this, 0);
        // Errors from the storage read are only printed, so a failure leaves the storage widgets
        // untouched.
        Observable.create(storage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(storage::accept, e -> ((Throwable) e).printStackTrace());
        ToolProgressListener tools = new ToolProgressListener(this, 0);
        // No scheduler is given, so this stream emits on the calling thread while initView is
        // still running.
        Observable.create(SwitchToolListener.toolInstance).subscribe(tools::accept, e -> ((Throwable) e).printStackTrace());
        HomeToolTableView table = getView().findViewById(R.id.home_tool_table);
        table.setOnButtonClickListener(id -> {
            // Button ids are 1-based indexes into TITLES: id 1 maps to TITLES[0].
            String title = HomeToolTableView.TITLES[id - 1];
            // The game tool is matched by its exact title text, so a renamed entry in TITLES would
            // go to openTool instead.
            if ("游戏加速".equals(title)) {
                startActivity(new Intent(mActivity, GameActivity.class));
            } else {
                NewCleanFinishPlusActivity.openTool(mActivity, title);
            }
        });
    }

    /** Emits the storage figures: used, total, percent used. */
    public static void handleUpdate(ToolFragment fragment, ObservableEmitter emitter) {
        Context context = fragment.mActivity;
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        // Used space is total minus the bytes available to apps, so space that is free but
        // reserved counts as used.
        long used = total - stat.getAvailableBytes();
        // Multiplying before dividing keeps the integer result from truncating: a total of 64 000
        // 000 000 and a used value of 48 000 000 000 give 4 800 000 000 000 / 64 000 000 000 = 75,
        // and a zero total gives 0 instead of dividing by zero.
        int percent = total == 0 ? 0 : (int) (used * 100 / total);
        // The order is fixed: the result handler reads index 0 as used, index 1 as total and index
        // 2 as the percent string.
        emitter.onNext(new String[]{Formatter.formatFileSize(context, used), Formatter.formatFileSize(context, total), String.valueOf(percent)});
        emitter.onComplete();
    }

    public static void handleStringArrayResult(ToolFragment fragment, String[] storage) {
        // The stream can finish after the view is gone, so a null view ends the update.
        if (fragment.getView() == null) {
            return;
        }
        ((TextView) fragment.getView().findViewById(R.id.tv_storage)).setText(
            fragment.getString(R.string.tool_storage, storage[0], storage[1]));
        ((ProgressBar) fragment.getView().findViewById(R.id.progress_bar)).setProgress(Integer.parseInt(storage[2]));
        // Reuses the progress helper so the percent label is written from the same value as the
        // bar.
        handleProgressChanged(fragment, Integer.parseInt(storage[2]));
    }

    public static void handleProgressChanged(ToolFragment fragment, int progress) {
        if (fragment.getView() != null) {
            ((TextView) fragment.getView().findViewById(R.id.tv_progress)).setText(progress + "%");
        }
    }

    /** Emits the tools to show: WeChat clean only with WeChat installed. */
    public static void onSubscribe(ObservableEmitter emitter) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw.
        ArrayList<String> tools = new ArrayList<>(Arrays.asList(HomeToolTableView.TITLES));
        if (!AppUtils.isWeChatInstalled()) {
            // Removed by exact title text; if TITLES lacks this string, the list stays unchanged.
            tools.remove("微信专清");
        }
        emitter.onNext(tools);
        emitter.onComplete();
    }

    public static void handleListResult(ToolFragment fragment, ArrayList tools) {
        if (fragment.getView() != null) {
            ((HomeToolTableView) fragment.getView().findViewById(R.id.home_tool_table)).showTools(tools);
        }
    }
}
