/*
 * View binding for the task fragment layout. inflate inflates __task_fragment_task without
 * attaching it, adds it to the parent only when asked, then passes it to bind. bind looks up ten
 * child views by id and stores them with the root, which it casts to LinearLayout. Every id must
 * be present; the first one missing raises a NullPointerException that names that resource. The
 * ids for left, right and title come from com.kwad.sdk.R rather than the app's R, so those lookups
 * rely on those id values matching views in this layout.
 */
package com.spring.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.aries.ui.view.radius.RadiusFrameLayout;

/**
 * Instances come only from bind or inflate; the private constructor sets every field once.
 */
public final class TaskFragmentTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout left;

    @NonNull
    public final ImageView leftFore;

    @NonNull
    public final RadiusFrameLayout redDotLeft;

    @NonNull
    public final RadiusFrameLayout redDotRight;

    @NonNull
    public final ConstraintLayout right;

    @NonNull
    public final ImageView rightFore;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Arguments arrive in the order bind finds them, root first. Several share a type, so swapping
     * two of them would still compile but store the wrong view.
     */
    private TaskFragmentTaskBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
                                    @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
                                    @NonNull RadiusFrameLayout radiusFrameLayout, @NonNull RadiusFrameLayout radiusFrameLayout2,
                                    @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2,
                                    @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.container = frameLayout;
        this.left = constraintLayout;
        this.leftFore = imageView;
        this.redDotLeft = radiusFrameLayout;
        this.redDotRight = radiusFrameLayout2;
        this.right = constraintLayout2;
        this.rightFore = imageView2;
        this.title = linearLayout2;
        this.tvLeft = textView;
        this.tvRight = textView2;
    }

    @NonNull
    public static TaskFragmentTaskBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the throw after the chain can name the one
        // that failed. For example, if tvLeft is absent, i holds R.id.tvLeft when the exception is
        // built.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (frameLayout != null) {
            // This id, and the ones for right and title below, are read from com.kwad.sdk.R, not
            // from the app's R.
            i = com.kwad.sdk.R.id.left;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, com.kwad.sdk.R.id.left);
            if (constraintLayout != null) {
                i = R.id.leftFore;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.leftFore);
                if (imageView != null) {
                    i = R.id.redDotLeft;
                    RadiusFrameLayout radiusFrameLayout = (RadiusFrameLayout) ViewBindings.findChildViewById(view, R.id.redDotLeft);
                    if (radiusFrameLayout != null) {
                        i = R.id.redDotRight;
                        RadiusFrameLayout radiusFrameLayout2 = (RadiusFrameLayout) ViewBindings.findChildViewById(view, R.id.redDotRight);
                        if (radiusFrameLayout2 != null) {
                            i = com.kwad.sdk.R.id.right;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, com.kwad.sdk.R.id.right);
                            if (constraintLayout2 != null) {
                                i = R.id.rightFore;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.rightFore);
                                if (imageView2 != null) {
                                    i = com.kwad.sdk.R.id.title;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.kwad.sdk.R.id.title);
                                    if (linearLayout != null) {
                                        i = R.id.tvLeft;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvLeft);
                                        if (textView != null) {
                                            i = R.id.tvRight;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRight);
                                            if (textView2 != null) {
                                                // Reached only when all ten lookups return non-null;
                                                // the cast requires the passed view itself to be a
                                                // LinearLayout.
                                                return new TaskFragmentTaskBinding((LinearLayout) view, frameLayout, constraintLayout, imageView, radiusFrameLayout, radiusFrameLayout2, constraintLayout2, imageView2, linearLayout, textView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TaskFragmentTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so no parent layout params apply to the new
        // root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TaskFragmentTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false even when z is true; attaching is done by addView below, which
        // needs a non-null viewGroup in that case.
        View inflate = layoutInflater.inflate(R.layout.__task_fragment_task, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
