/*
 * Binds the __withdraw_item_withdraw layout, a ConstraintLayout root holding an ImageView named
 * bg, TextViews tvAmount, tvUnit and tvRight, and a FrameLayout named checked. inflate inflates
 * the resource and passes the root to bind, which can also wrap a view inflated elsewhere. bind
 * resolves the five children in declaration order and returns a binding only when all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;

public final class WithdrawItemWithdrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final FrameLayout checked;

    private WithdrawItemWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull TextView tvAmount, @NonNull TextView tvUnit, @NonNull TextView tvRight, @NonNull FrameLayout checked) {
        this.rootView = rootView;
        this.bg = bg;
        this.tvAmount = tvAmount;
        this.tvUnit = tvUnit;
        this.tvRight = tvRight;
        this.checked = checked;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is supplied, it gives the root its layout parameters even though
        // attachToRoot is false. Keeping it false means inflate returns the item root, not the
        // parent. addView runs only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.__withdraw_item_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawItemWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so after a break it names the failed view. If bg and
        // tvAmount resolve but tvUnit does not, the exception reports R.id.tvUnit.
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }
            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            // checked is the last lookup, so a missing checked frame is reported only when the
            // four earlier views exist.
            id = R.id.checked;
            FrameLayout checked = ViewBindings.findChildViewById(rootView, id);
            if (checked == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout.
            return new WithdrawItemWithdrawBinding((ConstraintLayout) rootView, bg, tvAmount, tvUnit, tvRight, checked);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
