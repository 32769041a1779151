/*
 * View binding for the task list layout: a FrameLayout root holding a nested loading binding and
 * the task RecyclerView. inflate inflates __task_fragment_task_list without attaching it, adds it
 * to the parent only on request, and then calls bind. bind throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.spring.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.quatatec.babycare.vm_action.databinding.VmActionLoadingBinding;

public final class TaskFragmentTaskListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VmActionLoadingBinding loading;

    @NonNull
    public final RecyclerView rvTask;

    private TaskFragmentTaskListBinding(@NonNull FrameLayout frameLayout, @NonNull VmActionLoadingBinding vmActionLoadingBinding,
                                        @NonNull RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.loading = vmActionLoadingBinding;
        this.rvTask = recyclerView;
    }

    @NonNull
    public static TaskFragmentTaskListBinding bind(@NonNull View view) {
        // The loading id marks an included layout, so its view is wrapped by
        // VmActionLoadingBinding.bind instead of being stored directly.
        int i = R.id.loading;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.loading);
        if (findChildViewById != null) {
            VmActionLoadingBinding bind = VmActionLoadingBinding.bind(findChildViewById);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTask);
            if (recyclerView != null) {
                return new TaskFragmentTaskListBinding((FrameLayout) view, bind, recyclerView);
            }
            // i switches to rvTask only after that lookup fails, so the message names rvTask. If
            // loading itself is missing, i still holds R.id.loading.
            i = R.id.rvTask;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TaskFragmentTaskListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TaskFragmentTaskListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // As with the other inflate helpers, attaching is done by addView, so viewGroup must be
        // non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.__task_fragment_task_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
