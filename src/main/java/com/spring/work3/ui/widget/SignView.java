/*
 * Shows a seven-column row of sign-in day cells. The constructor inflates the layout into this
 * view, attaches a lazily created adapter to the grid and starts with zero days signed.
 * setSignCount rebuilds all seven DailyModel items and replaces the adapter's list.
 */
package com.spring.work3.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spring.work3.databinding.Work3LayoutSignViewBinding;
import com.ixnovik.adapter.AppAdapter;

import java.util.ArrayList;

import binding.ListHost;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignView extends FrameLayout implements ListHost {
    public final Lazy appAdapterLazy;

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Work3LayoutSignViewBinding inflate = Work3LayoutSignViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        // This must be assigned before getAppAdapter is first called below, or the lazy field
        // would still be null.
        this.appAdapterLazy = LazyKt.lazy(new SignAdapterProvider(this));
        RecyclerView recyclerView = inflate.rv;
        // Seven columns match the seven items, so the cells form a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        recyclerView.setAdapter(getAppAdapter());
        setSignCount(0);
    }

    private final AppAdapter getAppAdapter() {
        return (AppAdapter) this.appAdapterLazy.getValue();
    }

    public final void setSignCount(int signCount) {
        if (signCount < 0 || signCount > 7) {
            throw new IllegalArgumentException("signCount 必须位于0..7");
        }
        ArrayList<DailyModel> list = new ArrayList<>(7);
        int i = 1;
        do {
            int i2 = i;
            i++;
            // Day i counts as done when i ≤ signCount. With 3, days 1–3 are done and days 4–7 are
            // pending; with 0, every day is pending.
            list.add(new DailyModel(i2, signCount >= i2));
        } while (i <= 7);
        getAppAdapter().setList(list);
    }
}
