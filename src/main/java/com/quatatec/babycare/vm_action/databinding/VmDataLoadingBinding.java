/*
 * View binding for the data loading layout: a LinearLayout root holding a ProgressBar and a
 * TextView found by id. inflate always goes through bind, which checks both children in order and
 * throws on the first one missing.
 */
package com.quatatec.babycare.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

public final class VmDataLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBarDataLoading;

    @NonNull
    public final TextView tvLoading;

    private VmDataLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBarDataLoading, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.progressBarDataLoading = progressBarDataLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VmDataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VmDataLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.__vm_data_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VmDataLoadingBinding bind(@NonNull View rootView) {
        // On the first missing child, falls through to report its resource name.
        int id;
        missingId: {
            // Checked first, so when both children are missing the error names
            // progress_bar_data_loading.
            id = R.id.progress_bar_data_loading;
            ProgressBar progressBarDataLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDataLoading == null) {
                break missingId;
            }

            // id is overwritten before each lookup, so after a break it holds the id that was not
            // found.
            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // Reached only when both children exist; the cast throws if the root is not a
            // LinearLayout.
            return new VmDataLoadingBinding((LinearLayout) rootView, progressBarDataLoading,
                    tvLoading);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
