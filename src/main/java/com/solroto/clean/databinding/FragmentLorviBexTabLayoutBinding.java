/*
 * Holds the views of the security home tab layout for a ViewDataBinding subclass: a title bar and
 * title text, an observable scroll view, a head view, a recommend bar, a function grid and two
 * function bars named for camera and battery. ViewDataBinding keeps the root and local field
 * count, while this class keeps only the eight view references, each final and set once. The
 * constructor just stores what it is given, so a subclass must pass the views in the declared
 * parameter order.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.LorviBexHeadView;
import com.solroto.clean.ui.securitycenter.view.LorviBexRecommendBarView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;
import com.solroto.clean.widget.CommonTitleLayout;

/**
 * Data binding of fragment_security_home_tab_layout.xml: its views with ids.
 */
public abstract class FragmentLorviBexTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleLayout commonTitleLayout;

    @NonNull
    public final TextView tvSecurityTitle;

    @NonNull
    public final ObservableScrollView layoutScroll;

    @NonNull
    public final LorviBexHeadView headView;

    @NonNull
    public final LorviBexRecommendBarView recommendBar;

    @NonNull
    public final LorviBexFunctionGridView functionGridView;

    @NonNull
    public final SecurityFunctionBarView barCamera;

    @NonNull
    public final SecurityFunctionBarView barBattery;

    /**
     * barCamera and barBattery share one type, so swapping their arguments would still type-check
     * while each field ends up on the other's view.
     */
    protected FragmentLorviBexTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayout commonTitleLayout, TextView tvSecurityTitle, ObservableScrollView layoutScroll, LorviBexHeadView headView, LorviBexRecommendBarView recommendBar, LorviBexFunctionGridView functionGridView, SecurityFunctionBarView barCamera, SecurityFunctionBarView barBattery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleLayout = commonTitleLayout;
        this.tvSecurityTitle = tvSecurityTitle;
        this.layoutScroll = layoutScroll;
        this.headView = headView;
        this.recommendBar = recommendBar;
        this.functionGridView = functionGridView;
        this.barCamera = barCamera;
        this.barBattery = barBattery;
    }
}
