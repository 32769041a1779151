package com.solroto.app.ui.main;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseApplication;
import app.ui.ExitDialog;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;

import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S6 and S7: the main screen opens on its two bottom tabs; a tab click and the switchHomeTab route switch them. */
@RunWith(AppProcessRunner.class)
public class MainActivityTest {
    private static final String HOME = "Work3HomeFragment";
    private static final String MINE = "Work3MineFragment";

    @Test
    public void twoTabsSwitchByClickAndBySwitchHomeTab() {
        ActivityController<MainActivity> c = start();
        FragmentActivity activity = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        CustomItemLayout tabs = (CustomItemLayout) ((ViewGroup) activity.findViewById(R.id.navTab)).getChildAt(0);
        assertEquals(2, tabs.getItemCount());
        assertEquals("红包群", tabs.getItemTitle(0));
        assertEquals("我的", tabs.getItemTitle(1));
        assertEquals(HOME, shown(activity, pager));

        tabs.items.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelected());
        assertEquals(MINE, shown(activity, pager));

        // The route takes a tab id, as Work3TaskProvider sends it: 1 is the home tab.
        List<Result> results = new ArrayList<>();
        MethodChannel.invokeMethod("switchHomeTab", 1, r -> { results.add(r); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getSelected());
        assertEquals(HOME, shown(activity, pager));
        assertEquals(List.of(new Result.Success(true)), results);
        c.destroy();
    }

    /** S7: back opens the exit dialog with its ad; "continue" keeps the app, "exit" finishes it. */
    @Test
    public void backShowsTheExitDialogWithItsAd() throws InterruptedException {
        ActivityController<MainActivity> c = start();
        MainActivity activity = c.get();
        activity.onBackPressed();
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // the ad loads on the ad engine's coroutine and is shown on the main thread
        for (int i = 0; i < 100 && exit.getBinding().exitAdContainer.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("the ad stand-in fills the container", exit.getBinding().exitAdContainer.getChildCount() > 0);
        exit.getBinding().uikitTvAdContinueBrowsing.performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((ExitDialog) ShadowDialog.getLatestDialog()).getBinding().uikitTvAdConfirmExit.performClick();
        assertTrue(activity.isFinishing());
        c.destroy();
    }

    /** The splash runs the business init (SDKs, ad engine, chat) before it starts the main screen. */
    private static ActivityController<MainActivity> start() {
        BaseApplication.Companion.getInstance().businessInit(() -> Unit.INSTANCE);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The class of the page the pager shows (FragmentStateAdapter tags its pages "f" + item id). */
    private static String shown(FragmentActivity activity, ViewPager2 pager) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem()));
        return page == null || page.getView() == null || !page.isResumed() ? null : page.getClass().getSimpleName();
    }
}
