/*
 * View binding for one task row, the binding TaskItemBinder reads in convert and in
 * onViewDetachedFromWindow. bind looks up eight children under a ConstraintLayout root: the
 * progress bar, the complete, get and go RadiusTextViews, and text views for percent, progress,
 * reward and title. inflate creates __task_item_task without attaching it, adds it to the parent
 * on request and passes it to bind. bind throws a NullPointerException naming the first id it does
 * not find.
 */
package com.spring.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroto.widget.MyProgressBar;

public final class TaskItemTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyProgressBar myProgressBar;

    @NonNull
    public final RadiusTextView tvComplete;

    /**
     * tvGet is declared RadiusTextView, the type TaskItemBinder passes to
     * AnimatorCache.cancelAnimation.
     */
    @NonNull
    public final RadiusTextView tvGet;

    @NonNull
    public final RadiusTextView tvGo;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTitle;

    /**
     * The order is root, bar, then tvComplete, tvGet, tvGo, tvPercent, tvProgress, tvReward,
     * tvTitle. Swapping two same-typed arguments would compile but store the wrong view.
     */
    private TaskItemTaskBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MyProgressBar myProgressBar,
                                @NonNull RadiusTextView radiusTextView, @NonNull RadiusTextView radiusTextView2,
                                @NonNull RadiusTextView radiusTextView3, @NonNull TextView textView,
                                @NonNull TextView textView2, @NonNull TextView textView3,
                                @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.myProgressBar = myProgressBar;
        this.tvComplete = radiusTextView;
        this.tvGet = radiusTextView2;
        this.tvGo = radiusTextView3;
        this.tvPercent = textView;
        this.tvProgress = textView2;
        this.tvReward = textView3;
        this.tvTitle = textView4;
    }

    @NonNull
    public static TaskItemTaskBinding bind(@NonNull View view) {
        // i follows each lookup in turn. If, for example, tvReward is missing, the chain stops
        // there with i equal to R.id.tvReward and the message names that id.
        int i = R.id.myProgressBar;
        MyProgressBar myProgressBar = (MyProgressBar) ViewBindings.findChildViewById(view, R.id.myProgressBar);
        if (myProgressBar != null) {
            i = R.id.tvComplete;
            RadiusTextView radiusTextView = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.tvComplete);
            if (radiusTextView != null) {
                i = R.id.tvGet;
                RadiusTextView radiusTextView2 = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.tvGet);
                if (radiusTextView2 != null) {
                    i = R.id.tvGo;
                    RadiusTextView radiusTextView3 = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.tvGo);
                    if (radiusTextView3 != null) {
                        i = R.id.tvPercent;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvPercent);
                        if (textView != null) {
                            i = R.id.tvProgress;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgress);
                            if (textView2 != null) {
                                i = R.id.tvReward;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvReward);
                                if (textView3 != null) {
                                    i = R.id.tvTitle;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (textView4 != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // cast requires the passed view to be a ConstraintLayout.
                                        return new TaskItemTaskBinding((ConstraintLayout) view, myProgressBar, radiusTextView, radiusTextView2, radiusTextView3, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last attempted id into its full resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TaskItemTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TaskItemTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; when z is true the row is added by addView, so
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.__task_item_task, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
