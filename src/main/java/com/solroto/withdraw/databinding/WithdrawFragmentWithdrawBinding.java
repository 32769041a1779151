/*
 * Binds the __withdraw_fragment_withdraw layout, a FrameLayout root holding balance, coin, hint
 * and explain texts, a RecyclerView, a RadiusTextView, an ad FrameLayout and a ProgressBar named
 * loading. It carries the same seven ids as WithdrawActivityWithdrawBinding plus loading, under a
 * FrameLayout root instead of a LinearLayout. inflate inflates the resource and passes the root to
 * bind. bind resolves all eight views in order and throws on the first missing one, so a returned
 * binding has every field set.
 */
package com.solroto.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.ixrevex.wealth8.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class WithdrawFragmentWithdrawBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final RadiusTextView tvWithdraw;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ProgressBar loading;

    private WithdrawFragmentWithdrawBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBalance, @NonNull TextView tvCoin, @NonNull TextView tvHint, @NonNull RecyclerView rv, @NonNull TextView tvExplain, @NonNull RadiusTextView tvWithdraw, @NonNull FrameLayout adContainer, @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.tvBalance = tvBalance;
        this.tvCoin = tvCoin;
        this.tvHint = tvHint;
        this.rv = rv;
        this.tvExplain = tvExplain;
        this.tvWithdraw = tvWithdraw;
        this.adContainer = adContainer;
        this.loading = loading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the FrameLayout root itself. The parent is used
        // for layout parameters and is added to manually only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.__withdraw_fragment_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawFragmentWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it at the view that was not
        // found. For instance, a layout missing both tvExplain and loading reports R.id.tvExplain,
        // because tvExplain is checked first.
        missingId: {
            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }
            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.tvExplain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }
            id = R.id.tvWithdraw;
            RadiusTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // loading is looked up last, so its absence is reported only after the other seven
            // views resolve.
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed. The cast requires the layout root to be
            // a FrameLayout, unlike the LinearLayout root of WithdrawActivityWithdrawBinding.
            return new WithdrawFragmentWithdrawBinding((FrameLayout) rootView, tvBalance, tvCoin, tvHint, rv, tvExplain, tvWithdraw, adContainer, loading);
        }
        // getResourceName gives the full name of the failed id, and the message is thrown as a
        // NullPointerException, since the lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
