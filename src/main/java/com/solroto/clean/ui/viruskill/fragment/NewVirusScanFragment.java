/*
 * Plays a timed walk over the installed apps, one every 50 ms, showing each app's label and a
 * running percent. At the end it asks VirusScanHolder for the privacy and network risks and, 300
 * ms later, hands both lists to the host's showScanResult. The walk only drives the display; the
 * risk lists come from the two VirusScanHolder calls at its end. The subscription is kept so
 * onDestroyView can stop the walk when the view goes away.
 */
package com.solroto.clean.ui.viruskill.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.viruskill.VirusKillActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.clean.scan.VirusScanHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The virus scan: walks the installed apps (name and percent), then hands what VirusScanHolder
 * found to the result page.
 */
public final class NewVirusScanFragment extends SimpleFragment {

    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virus_kill_scan_layout;
    }

    @Override
    public void initView() {
        View root = getView();
        root.findViewById(R.id.back_title).setOnClickListener(v -> onVirusScanClick(this, v));
        PackageManager pm = requireContext().getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        TextView percent = root.findViewById(R.id.tv_progress);
        TextView appName = root.findViewById(R.id.tv_app_name);
        // Keeps the percent division from dividing by zero when no app is listed. With no apps,
        // intervalRange emits nothing and completes at once.
        int total = Math.max(apps.size(), 1);
        // Emits 0 to size-1, the first one at once. Ticks arrive on a background scheduler, so
        // observeOn moves the view updates to the main thread.
        mDisposable = Observable.intervalRange(0, apps.size(), 0, 50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(value -> {
                int index = value.intValue();
                appName.setText(apps.get(index).loadLabel(pm));
                // Uses index + 1 so the last app reads 100: with 200 apps, index 49 gives 50 * 100
                // / 200 = 25.
                int progress = (index + 1) * 100 / total;
                progressBar.setProgress(progress);
                percent.setText(progress + "%");
            }, Throwable::printStackTrace, () -> {
                ArrayList<VirusScanHolder.RiskItem> privacy = VirusScanHolder.scanPrivacy();
                ArrayList<VirusScanHolder.RiskItem> network = VirusScanHolder.scanNetwork();
                // The short delay keeps 100% on screen before the page is replaced.
                root.postDelayed(() -> updateScanResults(this, privacy, network), 300);
            });
    }

    /** The scan is over: the host shows the result page. */
    public static void updateScanResults(NewVirusScanFragment fragment, ArrayList privacy, ArrayList network) {
        // instanceof is also false when the fragment is detached and getActivity returns null, so
        // a late post does nothing.
        if (fragment.getActivity() instanceof VirusKillActivity) {
            ((VirusKillActivity) fragment.getActivity()).showScanResult(privacy, network);
        }
    }

    /** The back title: stop the scan and leave. */
    public static void onVirusScanClick(NewVirusScanFragment fragment, View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            // Disposing stops further ticks and keeps the completion handler from running against
            // a destroyed view.
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
