/*
 * Stateless configuration callback for an AppAdapter that registers a WithdrawItemBinder for
 * WithdrawItem entries. WithdrawActivity passes the shared INSTANCE when it first builds its
 * adapter.
 */
package com.solroto.withdraw.ui.withdraw;

import com.ixnovik.adapter.AppAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.withdraw2.WithdrawItem;

public final class WithdrawAdapterInitializer extends Lambda implements Function1 {
    public static final WithdrawAdapterInitializer INSTANCE = new WithdrawAdapterInitializer();

    public WithdrawAdapterInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AppAdapter appAdapter = (AppAdapter) obj;
        Intrinsics.checkNotNullParameter(appAdapter, "$this$appAdapter");
        // A fresh binder is created on each invocation, so each configured adapter gets its own
        // coroutine scope and countdown maps.
        appAdapter.addItemBinder(WithdrawItem.class, new WithdrawItemBinder(), null);
        return Unit.INSTANCE;
    }
}
