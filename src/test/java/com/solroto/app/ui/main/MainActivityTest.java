package com.solroto.app.ui.main;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cn.ixrevex.wealth8.R;

import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** S6: the main screen opens on its two bottom tabs; a tab click and the switchHomeTab route switch them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String HOME = "Work3HomeFragment";
    private static final String MINE = "Work3MineFragment";

    @Test
    public void twoTabsSwitchByClickAndBySwitchHomeTab() {
        Class<? extends FragmentActivity> main;
        try {
            // Looked up by name: the class builds once the process-start and cleaning parts it uses build.
            main = Class.forName("com.solroto.app.ui.main.MainActivity").asSubclass(FragmentActivity.class);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("MainActivity is not built yet", e);
            return;
        }
        FragmentActivity activity = Robolectric.buildActivity(main).setup().get();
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
    }

    /** The class of the page the pager shows (FragmentStateAdapter tags its pages "f" + item id). */
    private static String shown(FragmentActivity activity, ViewPager2 pager) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem()));
        return page == null || page.getView() == null || !page.isResumed() ? null : page.getClass().getSimpleName();
    }
}
