/*
 * Runs a full scan in one screen. After the presenter loads the installed apps, a 40 ms ticker
 * walks them, showing each label, a count and a percent; on completion, the presenter's risks
 * decide the verdict and the primary button's label. The primary button does three things in turn:
 * while scanning it stops the scan and shows the verdict, once the verdict shows it starts a 400
 * ms counter over the risks whose end calls onKillFinished, and after that it does nothing.
 * isScanning, isKilled and mDisposable are the state these steps share.
 */
package com.solroto.clean.ui.viruskilloverall;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.clean.scan.VirusScanHolder;
import app.common2.CacheSettings;
import app.presenter.OverallPresenter;
import app.virus.SuspectPresenter;
import app.virus.VirusKillClickListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Ref;

/**
 * 全盘杀毒: walks every installed app, shows the risks found, handles them, then the security
 * finish page (type 107).
 */
public final class VirusKillOverallActivity extends BaseActivity {

    public final OverallPresenter mPresenter = new OverallPresenter();
    public final SuspectPresenter suspectPresenter = new SuspectPresenter();
    public boolean isScanning;
    public boolean isKilled;
    public Disposable mDisposable;

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_virus_kill_overall);
    }

    @Override
    public void initViews() {
        findViewById(R.id.btn_primary).setOnClickListener(new VirusKillClickListener(mPresenter, this, 0));
        findViewById(R.id.back_title).setOnClickListener(new VirusKillClickListener(mPresenter, this, 1));
    }

    @Override
    public void initData() {
        // loadApps must run before startScan, which reads mPresenter.apps once when it starts.
        mPresenter.loadApps(this);
        startScan();
    }

    public final void startScan() {
        // Kotlin's Ref holders give the lambdas a counter and a list they can share and change.
        Ref.IntRef scanned = new Ref.IntRef();
        Ref.ObjectRef<List<ApplicationInfo>> apps = new Ref.ObjectRef<>();
        apps.element = mPresenter.apps;
        onScanStateChanged(this, true);
        // takeWhile runs on the ticker's background thread and ends the stream at the list's size.
        // For example, 100 apps give ticks 0 to 99, about four seconds, and an empty list
        // completes at once.
        mDisposable = Observable.interval(0, 40, TimeUnit.MILLISECONDS)
            .takeWhile(tick -> filterScanTick(apps, tick))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> onIntervalTick(scanned, null, apps, this, tick),
                Throwable::printStackTrace, () -> onScanStateChanged(this, false));
    }

    /** The scan goes on while there is an app left at this tick. */
    public static boolean filterScanTick(Ref.ObjectRef apps, Long tick) {
        // Strict less-than: the tick equal to the size is the first one refused, so every index
        // stays in range.
        return tick < ((List<?>) apps.element).size();
    }

    /** Whether the last full scan's result is older than its 30 minutes. */
    public static boolean isSuspectExpired(SuspectPresenter presenter, Long now) {
        // Strictly greater, so a result exactly VALID_TIME old still counts as fresh.
        return now - presenter.getLastScanTime() > SuspectPresenter.VALID_TIME;
    }

    /** One app scanned: its name, the count and the percent. */
    public static void onIntervalTick(Ref.IntRef scanned, Ref.IntRef risks, Ref.ObjectRef apps, VirusKillOverallActivity activity, Long tick) {
        List<?> list = (List<?>) apps.element;
        scanned.element++;
        ApplicationInfo info = (ApplicationInfo) list.get(tick.intValue());
        ((TextView) activity.findViewById(R.id.tv_scan_item)).setText(info.loadLabel(activity.getPackageManager()));
        // scanned counts the ticks handled, so the last app reads 100: 30 of 120 apps give 25.
        int percent = scanned.element * 100 / Math.max(list.size(), 1);
        ((ProgressBar) activity.findViewById(R.id.progress_bar)).setProgress(percent);
        ((TextView) activity.findViewById(R.id.tv_progress)).setText(percent + "%");
        ((TextView) activity.findViewById(R.id.tv_count)).setText(activity.getString(R.string.virus_overall_scanned, scanned.element));
    }

    /** True: scanning; false: the scan is over and its verdict shows. */
    public static void onScanStateChanged(VirusKillOverallActivity activity, Boolean scanning) {
        activity.isScanning = scanning;
        TextView primary = activity.findViewById(R.id.btn_primary);
        TextView result = activity.findViewById(R.id.tv_result);
        if (scanning) {
            primary.setText(R.string.virus_overall_stop);
            result.setText(R.string.virus_overall_scanning);
            return;
        }
        // Risks are loaded only when scanning ends, whether the walk ran out or was stopped.
        activity.mPresenter.loadRisks();
        int count = activity.mPresenter.getRiskCount();
        // Zero risks gives the done label. A click then runs a zero-length counter that opens the
        // finish page at once.
        if (count == 0) {
            result.setText(R.string.virus_result_safe);
            primary.setText(R.string.virus_result_done);
        } else {
            result.setText(activity.getString(R.string.virus_result_risks, count));
            primary.setText(R.string.virus_result_kill);
        }
    }

    /** One risk handled; after the last, the kill is saved and the finish page opens. */
    public static void onTick(Ref.IntRef count, VirusKillOverallActivity activity, Long tick) {
        // Counts steps only; the finish page opens from the counter's completion in
        // onPrimaryActionClick. The third of five risks reads as 3 and 5.
        count.element++;
        ((TextView) activity.findViewById(R.id.tv_result)).setText(
            activity.getString(R.string.virus_kill_progress, count.element, activity.mPresenter.getRiskCount()));
    }

    /** Stop a running scan, handle the risks found, or end on the finish page. */
    public static void onPrimaryActionClick(OverallPresenter presenter, VirusKillOverallActivity activity, View view) {
        if (activity.isScanning) {
            // Disposing does not run the completion handler, so the verdict is shown here
            // directly.
            activity.mDisposable.dispose();
            onScanStateChanged(activity, false);
            return;
        }
        if (activity.isKilled) {
            return;
        }
        // Set before the counter starts, so taps during the 400 ms steps are ignored.
        activity.isKilled = true;
        int total = presenter.getRiskCount();
        Ref.IntRef count = new Ref.IntRef();
        // Emits 1 to total, the first at once: five risks take 1.6 s before onKillFinished runs.
        activity.mDisposable = Observable.intervalRange(1, total, 0, 400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> onTick(count, activity, tick), Throwable::printStackTrace, activity::onKillFinished);
    }

    public static void onSecondaryActionClick(OverallPresenter presenter, VirusKillOverallActivity activity, View view) {
        activity.finish();
    }

    public final void onKillFinished() {
        VirusScanHolder.markHandled(this, mPresenter.privacyRisks, mPresenter.networkRisks);
        CacheSettings.getCacheEditor().putLong("kill_virus_overall_time", System.currentTimeMillis()).apply();
        NewCleanSecurityFinishPlusActivity.Companion.start(this, 107, true);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers both the scan ticker and the kill counter, since mDisposable holds whichever one
        // started last.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
