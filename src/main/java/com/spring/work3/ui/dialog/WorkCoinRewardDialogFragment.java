/*
 * Shows the coins just granted together with the user's whole coin balance and its cash value.
 * onViewCreated reads the "coin" and "from" arguments, fills both texts, and gives "from" to the
 * close and confirm click handlers, which log matching events, run mCallback, and dismiss. The
 * same code picks the timed display event and the banner ad loaded into the ad container.
 */
package com.spring.work3.ui.dialog;

import builder.StringBuilderFactory;

import app.header.TrackEvents;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.base.binding.BindingDialogFragment;
import com.spring.work3.databinding.Work3DialogCoinRewardBinding;

import java.text.DecimalFormat;

import app.ads.util.BannerLoader;

import app.login.UserStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WorkCoinRewardDialogFragment extends BindingDialogFragment<Work3DialogCoinRewardBinding> {
    /**
     * Empty holder with no members.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Run by both click handlers before the dialog dismisses; null means nothing extra runs.
     */
    public Function0<Unit> mCallback;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both arguments must be present in the bundle; a missing key reads as 0, which matches no
        // event and no banner.
        int coin = requireArguments().getInt("coin");
        final int from = requireArguments().getInt("from");
        ((Work3DialogCoinRewardBinding)getBinding()).tvReward.setText(String.valueOf(coin));
        TextView textView = ((Work3DialogCoinRewardBinding)getBinding()).tvReward2;
        StringBuilder builder = StringBuilderFactory.create("我的现金币 ");
        UserStore instance = UserStore.INSTANCE;
        // The builder now holds the label and raw balance, and the cash value and unit character
        // are appended further down.
        StringBuilder balanceText = builder.append(instance.getCoinBalance()).append("≈ ");
        // Balance in yuan at 10000 coins each; small non-zero balances show as 0.01.
        int balance = instance.getCoinBalance();
        if (balance <= 0) {
            str = "0.00";
        } else {
            // Examples: a balance of 50 shows "0.01", and 12345 becomes 1.2345, formatted to two
            // decimals as "1.23".
            if (balance < 100) {
                str = "0.01";
            } else {
                String formatStr = new DecimalFormat("#0.00").format((float) balance / 10000.0f);
                Intrinsics.checkNotNullExpressionValue(formatStr, "DecimalFormat(\"#0.00\").format(coin / 10000f)");
                str = formatStr;
            }
        }
        // Appends the cash amount and then a single unit character, so the text reads as label,
        // coins, an approximate sign and the cash value.
        textView.setText(balanceText.append(str).append((char) 20803).toString());
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.__widget_dialog_scale);
            }
        }
        // Both handlers get the same origin code, so their close and confirm events pair with the
        // display event logged below.
        CommonUtilsKt.onClick(((Work3DialogCoinRewardBinding)getBinding()).ivClose,
              new WorkCoinRewardDialogFragment$CloseClickHandler(from, this));
        CommonUtilsKt.onClick(((Work3DialogCoinRewardBinding)getBinding()).iKnow,
              new WorkCoinRewardDialogFragment$KnowClickHandler(from, this));
        str = null;
        // The display event is logged as a timed event, with the same code-to-name mapping the
        // handlers use.
        switch (from) {
            case 1:
                str = "home_signing_grant";
                break;
            case 3:
                str = "home_suspend_packet_grant";
                break;
            case 4:
                str = "turntable_gold_grant";
                break;
            case 7:
                str = "turntable_extra3_grant";
                break;
            case 6:
                str = "turntable_extra2_grant";
                break;
            case 8:
                str = "scratch_ticket_grant";
                break;
            case 5:
                str = "turntable_extra1_grant";
                break;
            case 2:
                str = "home_signing_seven_grant";
                break;
        }
        if (str != null) {
            TrackEvents.trackTimedEvent(str, null, 2);
        }
        // Codes 1 and 2 share one ad unit and codes 5 to 7 share another; any other code gives 0,
        // and then no banner loads.
        int adRes = from == 1 ? R.string.ad_sign_double_success : from == 2 ? R.string.ad_sign_double_success : from == 3 ? R.string.ad_home_hongbao_double_success : from == 4 ? R.string.ad_plate_double_success : from == 5 || from == 6 || from == 7 ? R.string.ad_plate_extra_double_success : from == 8 ? R.string.ad_scratch_double_success : 0;
        if (adRes != 0) {
            FrameLayout frameLayout = ((Work3DialogCoinRewardBinding) getBinding()).adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            BannerLoader.loadBanner(frameLayout, adRes);
        }
    }

    /**
     * Always returns true for the base class's back-key check.
     */
    @Override
    public boolean interceptBack() {
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
