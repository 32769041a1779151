/*
 * Shared one-argument function that sets up an AppAdapter by registering a TaskItemBinder for
 * TaskItemData items and returning Unit; an argument that is not an AppAdapter fails the cast with
 * a ClassCastException.
 */
package com.spring.task.core;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.ixnovik.adapter.AppAdapter;

import app.task.loading.TaskItemData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TaskAdapterInitializer extends Lambda implements Function1 {
    public static final TaskAdapterInitializer INSTANCE = new TaskAdapterInitializer();

    @Override
    public Object invoke(Object p1) {
        BaseBinderAdapter adapter = (AppAdapter) p1;
        Intrinsics.checkNotNullParameter(adapter, "$this$appAdapter");
        adapter.addItemBinder(TaskItemData.class, new TaskItemBinder(), null);
        return Unit.INSTANCE;
    }

    public TaskAdapterInitializer() {
        // Arity 1 matches Function1.
        super(1);
    }
}
