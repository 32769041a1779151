/*
 * Shows the coin reward dialog through its own show method with coin and from arguments, then
 * reads its data binding to check the coins won and the balance line taken from UserStore. The
 * first dialog is closed through iKnow, which must run mCallback and remove the fragment. Two more
 * dialogs check how small balances are written.
 */
package com.spring.work3.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.login.UserStore;
import cn.ixrevex.wealth8.AppProcessRunner;
import com.spring.work3.databinding.Work3DialogCoinRewardBinding;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The coin dialog that ends the reward jobs: the coins won and the balance in yuan (10000 coins each). */
@RunWith(AppProcessRunner.class)
public class WorkCoinRewardDialogFragmentTest {

    /**
     * Idling the main looper after show lets the fragment transaction run, so the binding exists
     * when it is read.
     */
    private WorkCoinRewardDialogFragment show(FragmentActivity activity, int coin) {
        Bundle args = new Bundle();
        args.putInt("coin", coin);
        // 9 is the task centre's source: no banner, no tracking.
        args.putInt("from", 9);
        WorkCoinRewardDialogFragment dialog = new WorkCoinRewardDialogFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void showsCoinsAndBalanceAndClosesThroughItsCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The balance is set before each show, because the balance line is filled when the
        // dialog's view is built.
        UserStore.INSTANCE.setCoinBalance(12345);
        boolean[] called = {false};
        WorkCoinRewardDialogFragment dialog = show(activity, 500);
        // The callback is set after show but before the tap, which is when it runs.
        dialog.mCallback = () -> { called[0] = true; return Unit.INSTANCE; };
        Work3DialogCoinRewardBinding binding = (Work3DialogCoinRewardBinding) dialog.getBinding();
        assertEquals("500", binding.tvReward.getText().toString());
        // 12345 coins are 1.2345 yuan, written with two decimals as 1.23.
        assertEquals("我的现金币 12345≈ 1.23元", binding.tvReward2.getText().toString());

        binding.iKnow.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(called[0]);
        assertFalse(dialog.isAdded());

        // A small balance shows as 0.01 yuan, none as 0.00.
        UserStore.INSTANCE.setCoinBalance(40);
        // 40 coins are 0.004 yuan, which shows as 0.01 instead of being cut to 0.00.
        assertEquals("我的现金币 40≈ 0.01元", ((Work3DialogCoinRewardBinding) show(activity, 1).getBinding()).tvReward2.getText().toString());
        UserStore.INSTANCE.setCoinBalance(0);
        assertEquals("我的现金币 0≈ 0.00元", ((Work3DialogCoinRewardBinding) show(activity, 1).getBinding()).tvReward2.getText().toString());
    }
}
