/*
 * Click callback for the "提现记录" toolbar text that opens WithdrawRecordActivity. It first requires
 * the SDK object in WithdrawerHolder.instance and calls its resume() hook, then builds and starts
 * the intent through JunkListHolder. Any failure, including the missing-SDK exception, is rethrown
 * to the caller unchanged.
 */
package com.solroto.withdraw.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.solroto.withdraw.ui.record.WithdrawRecordActivity;

import java.util.Arrays;

import app.base.JunkListHolder;

import kotlin.jvm.internal.Intrinsics;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RecordClickHandler extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public Object invoke(Object obj) {
        try {
            Intrinsics.checkNotNullParameter((TextView) obj, "it");
            // Throws while WithdrawerHolder.instance is still null, so the record screen never
            // opens before the SDK is initialised.
            Withdrawer withdrawer = WithdrawerHolder.instance;
            if (withdrawer == null) {
                throw new Exception("请先在Application中进行SDK初始化:Withdraw.init()");
            }
            // resume() runs before the record screen is started, so if it throws, no activity is
            // launched.
            withdrawer.resume();
            Activity activity = this.activity;
            // Zero pairs means bundleOf yields an empty Bundle, so the record screen receives no
            // extras.
            Pair[] pairArr = new Pair[0];
            // The intent's context comes from JunkListHolder.getActivity(activity) rather than
            // from the activity field directly.
            Intent intent = new Intent(JunkListHolder.getActivity(activity), WithdrawRecordActivity.class);
            intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, 0)));
            JunkListHolder.startActivity(activity, intent, null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The original Throwable propagates as-is, not wrapped in a RuntimeException.
            throw rethrow(th);
        }
    }

    public RecordClickHandler(Activity activity) {
        super(1);
        this.activity = activity;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
