/*
 * Lazy initializer for SignView's adapter. On first access it builds an AppAdapter tied to that
 * view and registers DailyBinder, so DailyModel items render as day cells.
 */
package com.spring.work3.ui.widget;

import com.ixnovik.adapter.AppAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SignAdapterProvider extends Lambda implements Function0 {
    public final SignView $view;

    public SignAdapterProvider(SignView signView) {
        super(0);
        this.$view = signView;
    }

    @Override
    public Object invoke() {
        AppAdapter appAdapter = new AppAdapter(this.$view);
        appAdapter.addItemBinder(DailyModel.class, new DailyBinder(), null);
        return appAdapter;
    }
}
