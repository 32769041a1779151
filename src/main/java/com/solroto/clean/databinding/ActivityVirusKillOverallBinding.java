/*
 * Holds the eight views of the overall virus-scan layout, going by their ids: back and screen
 * titles, a progress bar with its text, the current scan item, a count, a result text and a
 * primary button. A subclass looks them up and passes them with the root and local field count.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_virus_kill_overall.xml: its views with ids.
 */
public abstract class ActivityVirusKillOverallBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvScanItem;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView btnPrimary;

    /**
     * Argument order must match the field order, since seven parameters share the TextView type
     * and a swap would still type-check.
     */
    protected ActivityVirusKillOverallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTitle, TextView tvTitle, ProgressBar progressBar, TextView tvProgress, TextView tvScanItem, TextView tvCount, TextView tvResult, TextView btnPrimary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitle = backTitle;
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvScanItem = tvScanItem;
        this.tvCount = tvCount;
        this.tvResult = tvResult;
        this.btnPrimary = btnPrimary;
    }
}
