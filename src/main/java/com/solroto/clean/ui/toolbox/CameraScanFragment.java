/*
 * Runs a timed camera check: an RxJava interval counts 1 to 100, one step every 30 ms on the main
 * thread, and drives a progress bar and a percentage label. When the count completes,
 * onScanComplete stores the check time in preferences, opens the security finish page with type
 * 108 and finishes the host activity. The back title also finishes the activity. onDestroyView
 * disposes the interval so no tick reaches views that are gone.
 */
package com.solroto.clean.ui.toolbox;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.util.concurrent.TimeUnit;

import app.util.PrefsEditorUtils;
import app.util.PrefsProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 摄像头检测: a timed sweep of the network from 0 to 100 %, then the security finish page (type 108).
 */
public final class CameraScanFragment extends SimpleFragment {

    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera_scan;
    }

    @Override
    public void initView() {
        View root = getView();
        root.findViewById(R.id.back_title).setOnClickListener(v -> onCameraScanClick(this, v));
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        TextView progressText = root.findViewById(R.id.tv_progress);
        // The first value comes at once because the initial delay is 0, then one every 30 ms, so
        // 100 steps reach 100 % after about 2.97 s. An error only prints its stack trace and never
        // reaches the completion step.
        mDisposable = Observable.intervalRange(1, 100, 0, 30, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(value -> {
                progressBar.setProgress(value.intValue());
                progressText.setText(value + "%");
            }, Throwable::printStackTrace, this::onScanComplete);
    }

    public void onScanComplete() {
        if (getActivity() == null) {
            return;
        }
        PrefsEditorUtils.putCurrentTime(PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "key_caches_files").edit(),
            "save_camera_scan_detection_time");
        NewCleanSecurityFinishPlusActivity.Companion.start(getActivity(), 108, true);
        getActivity().finish();
    }

    /** The back title. */
    public static void onCameraScanClick(CameraScanFragment fragment, View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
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
