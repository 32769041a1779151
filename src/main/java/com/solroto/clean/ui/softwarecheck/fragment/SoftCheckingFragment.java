/*
 * Walks the installed applications on a 50 ms timer, showing each one's label along with the
 * progress and count. On completion it stores the check time, opens the finish page as a completed
 * check 104 and closes the activity. Stop or view teardown disposes the timer first, so no finish
 * page follows.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.PrefsEditorUtils;
import app.util.PrefsProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 软件检测 running: walks the installed apps one by one (name and progress), then the security
 * finish page (type 104). Stop ends the check without a result.
 */
public final class SoftCheckingFragment extends SimpleFragment {

    /**
     * Held so that stop and onDestroyView can cancel the timer.
     */
    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soft_checking;
    }

    @Override
    public void initView() {
        View root = getView();
        root.findViewById(R.id.btn_stop).setOnClickListener(v -> onStopClick(this, v));
        PackageManager pm = requireContext().getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        TextView appName = root.findViewById(R.id.tv_app_name);
        TextView count = root.findViewById(R.id.tv_count);
        // At least 1, so an empty app list still gives a valid maximum.
        progressBar.setMax(Math.max(apps.size(), 1));
        // Emits indices 0 to size-1, the first at once and the rest every 50 ms, so 40 apps take
        // about 1950 ms. With no apps it completes at once.
        mDisposable = Observable.intervalRange(0, apps.size(), 0, 50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(value -> {
                int index = value.intValue();
                appName.setText(apps.get(index).loadLabel(pm));
                // Uses index + 1 so the last app fills the bar: app 40 of 40 sets progress 40
                // against a maximum of 40.
                progressBar.setProgress(index + 1);
                count.setText(getString(R.string.soft_check_count, index + 1, apps.size()));
            }, Throwable::printStackTrace, this::onCheckComplete);
    }

    public void onCheckComplete() {
        if (getActivity() == null) {
            return;
        }
        // Stores the current time under soft_check_time in the key_caches_files preferences before
        // leaving.
        PrefsEditorUtils.putCurrentTime(PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "key_caches_files").edit(),
            "soft_check_time");
        NewCleanSecurityFinishPlusActivity.Companion.start(getActivity(), 104, true);
        getActivity().finish();
    }

    public static void onStopClick(SoftCheckingFragment fragment, View view) {
        // Disposed before finishing so the timer cannot complete and open the finish page
        // afterwards.
        if (fragment.mDisposable != null) {
            fragment.mDisposable.dispose();
        }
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
