/*
 * Shows a timed virus library update: an interval counts 1 to 100 every 20 ms on the main thread
 * and fills a progress bar and a percentage label. On completion it waits 300 ms on the root view.
 * Then onUpdateFinished opens the security finish page with type 106 and finishes the activity,
 * but skips both if the activity is gone or already finishing. onDestroyView disposes the
 * interval.
 */
package com.solroto.clean.ui.toolbox;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 病毒库更新: the update runs from 0 to 100 %, then the security finish page (type 106).
 */
public final class VirusLibraryUpdateFragment extends SimpleFragment {

    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virus_library_update;
    }

    @Override
    public void initView() {
        View root = getView();
        root.findViewById(R.id.back_title).setOnClickListener(v -> mActivity.finish());
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        TextView progressText = root.findViewById(R.id.tv_progress);
        // 100 steps at 20 ms put 100 % on screen after about 1.98 s, and the finish page follows
        // about 300 ms later.
        mDisposable = Observable.intervalRange(1, 100, 0, 20, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(value -> {
                progressBar.setProgress(value.intValue());
                progressText.setText(value + "%");
            }, Throwable::printStackTrace, () -> root.postDelayed(this::onUpdateFinished, 300));
    }

    /** Opens the finish page from a live activity, then closes the update. */
    public void onUpdateFinished() {
        if (mActivity != null && !mActivity.isFinishing()) {
            NewCleanSecurityFinishPlusActivity.Companion.start(mActivity, 106, true);
            mActivity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
