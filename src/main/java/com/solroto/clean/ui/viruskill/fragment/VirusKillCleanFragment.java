/*
 * Animates the handling of the host's risks as a counter, one step every 400 ms, from 1 up to the
 * combined size of both lists. When the count ends it calls the host's onKillFinished. It needs a
 * VirusKillActivity host, since it casts getActivity and reads that activity's lists directly.
 */
package com.solroto.clean.ui.viruskill.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.viruskill.VirusKillActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The kill: handles the found risks one after the other, then the host opens the finish page.
 */
public final class VirusKillCleanFragment extends SimpleFragment {

    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_viruskill_clean_layout;
    }

    @Override
    public void initView() {
        View root = getView();
        VirusKillActivity activity = (VirusKillActivity) getActivity();
        int total = activity.privacyRisks.size() + activity.networkRisks.size();
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        TextView text = root.findViewById(R.id.tv_progress);
        progressBar.setMax(total);
        // With three risks the bar shows 1, 2 and 3 at 0, 400 and 800 ms. With none, the range
        // completes at once and the finish page still opens.
        mDisposable = Observable.intervalRange(1, total, 0, 400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(value -> {
                progressBar.setProgress(value.intValue());
                text.setText(getString(R.string.virus_kill_progress, value.intValue(), total));
            }, Throwable::printStackTrace, activity::onKillFinished);
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            // If the counter is disposed before it completes, onKillFinished is not called.
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
