/*
 * Holds five views of the virus-scan result page: a back text, a result text, a container for risk
 * entries, a rescan text and a kill text. Each is set once through the constructor.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of fragment_virus_scan_result_layout.xml: its views with ids.
 */
public abstract class FragmentVirusScanResultLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTitle;

    @NonNull
    public final TextView tvResult;

    /**
     * A LinearLayout, so the view under its id must be one or the subclass's cast fails.
     */
    @NonNull
    public final LinearLayout layoutRisks;

    @NonNull
    public final TextView tvRescan;

    @NonNull
    public final TextView btnKill;

    protected FragmentVirusScanResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTitle, TextView tvResult, LinearLayout layoutRisks, TextView tvRescan, TextView btnKill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitle = backTitle;
        this.tvResult = tvResult;
        this.layoutRisks = layoutRisks;
        this.tvRescan = tvRescan;
        this.btnKill = btnKill;
    }
}
