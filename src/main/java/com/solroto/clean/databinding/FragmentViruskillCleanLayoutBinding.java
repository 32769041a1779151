/*
 * Holds three views of the virus-cleaning progress page: a title text, a progress bar and a
 * progress text. The subclass sets each of them once, through the constructor.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of fragment_viruskill_clean_layout.xml: its views with ids.
 */
public abstract class FragmentViruskillCleanLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvProgress;

    /**
     * The three leading arguments go unchanged to ViewDataBinding; the rest fill the fields.
     */
    protected FragmentViruskillCleanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ProgressBar progressBar, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }
}
