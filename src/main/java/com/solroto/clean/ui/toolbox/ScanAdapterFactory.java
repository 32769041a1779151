/*
 * Supplies a new ScanAdapter on every invoke as a zero-argument Kotlin function; its shared
 * INSTANCE is the lazy initializer the scan fragment uses for its list adapter.
 */
package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 检测适配器工厂类
 */
public final class ScanAdapterFactory extends Lambda implements Function0 {

    public static final ScanAdapterFactory INSTANCE = new ScanAdapterFactory();

    public ScanAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ScanAdapter();
    }
}
