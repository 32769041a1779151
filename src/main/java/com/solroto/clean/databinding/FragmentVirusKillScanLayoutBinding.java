/*
 * Holds five views of the virus-scan progress page: a back text, a title, a progress bar, a
 * progress text and an app-name text. The subclass sets each of them once, through the
 * constructor.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of fragment_virus_kill_scan_layout.xml: its views with ids.
 */
public abstract class FragmentVirusKillScanLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvAppName;

    /**
     * backTitle and tvTitle are both TextViews, so their order here is kept only by position.
     */
    protected FragmentVirusKillScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTitle, TextView tvTitle, ProgressBar progressBar, TextView tvProgress, TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitle = backTitle;
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvAppName = tvAppName;
    }
}
