/*
 * Shows a reward result dialog. It reads a coin amount and a from code from its arguments, fills
 * in the reward and balance text, wires the close and iKnow click listeners, reports a show event
 * for the from code, and asks the host to load an ad into the ad container. Instances come from
 * Companion.newInstance, which packs coin and from into the arguments and stores the completion
 * callback in mCallback. Both listeners run that callback and then dismiss the dialog.
 */
package com.spring.h5_game.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import com.solroto.base.binding.BindingDialogFragment;
import com.spring.h5_game.databinding.GameDialogFinishBinding;

import java.text.DecimalFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GameHost;
import unnamed.GameSdk;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.common.CommonUtilsKt;

public final class FinishDialogFragment extends BindingDialogFragment<GameDialogFinishBinding> {

    /**
     * Both click listeners run this before dismissing. It lives only in this field, not in the
     * arguments, so it is null after system re-creation, and the listeners check for that.
     */
    Function0<Unit> mCallback;

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 for a missing key. requireArguments throws if no arguments were set,
        // which happens when newInstance is bypassed.
        final int coin = requireArguments().getInt("coin");
        final int from = requireArguments().getInt("from");
        GameDialogFinishBinding binding = getBinding();
        binding.tvReward.setText(String.valueOf(coin));
        String balanceText = "我的现金币 " + GameSdk.getHost().getCoin() + "≈ ";
        int balance = GameSdk.getHost().getCoin();
        // The balance is shown as balance / 10000 with two decimals, so 12345 gives 1.23. Zero or
        // negative shows 0.00, and 1 to 99 shows 0.01, so a small positive balance never displays
        // as zero. A fixed suffix character is appended.
        binding.tvReward2.setText(balanceText + (balance <= 0 ? "0.00" : balance < 100 ? "0.01" : new DecimalFormat("#0.00").format((float) balance / 10000f)) + (char) 20803);
        // getDialog and its window can both be null, for example when the fragment is not shown as
        // a dialog, so both are checked before the animation is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2131821303);
            }
        }
        CommonUtilsKt.onClick(binding.ivClose, new FinishDialogFragment$CloseClickListener(from, this));

        CommonUtilsKt.onClick(binding.iKnow, new FinishDialogFragment$KnowClickListener(from, this));
        // These show events use the same from codes 4 to 8 as the click events in the listeners.
        // Any other code reports nothing.
        switch (from) {
            case 4://金币
                GameHost.Defaults.reportShow(GameSdk.getHost(), "turntable_gold_grant", null, 2, null);
                break;
            case 5:
                GameHost.Defaults.reportShow(GameSdk.getHost(), "turntable_extra1_grant", null, 2, null);
                break;
            case 6:
                GameHost.Defaults.reportShow(GameSdk.getHost(), "turntable_extra2_grant", null, 2, null);
                break;
            case 7:
                GameHost.Defaults.reportShow(GameSdk.getHost(), "turntable_extra3_grant", null, 2, null);
                break;
            case 8://刮刮乐
                GameHost.Defaults.reportShow(GameSdk.getHost(), "scratch_ticket_grant", null, 2, null);
                break;
        }
        // Code 8 requests ad type 2, and every other from code requests type 1.
        int adType = 1;
        switch (from) {
            case 8:
                adType = 2;
                break;
        }
        GameHost adManager = GameSdk.getHost();
        FrameLayout adContainer = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adContainer");
        // The ad goes into binding.adContainer, which bind has already guaranteed is present.
        adManager.showAd(adContainer, adType);
    }

    @Override
    public boolean interceptBack() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker markerVar) {
            this();
        }

        /**
         * For example, newInstance(50, 8, cb) gives a fragment that shows 50, reports
         * scratch_ticket_grant, requests ad type 2, and calls cb on either tap before dismissing.
         */
        @NonNull
        public final FinishDialogFragment newInstance(int coin, int from, Function0<Unit> callback) {
            FinishDialogFragment fragment = new FinishDialogFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    new Pair<>("coin", coin),
                    new Pair<>("from", from)
            ));
            fragment.mCallback = callback;
            return fragment;
        }
    }
}
