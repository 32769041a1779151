/*
 * Builds the desktop acceleration result page and checks that its clean button starts
 * NowCleanActivity and finishes the page, so back doesn't return to it.
 */
package com.solroto.clean.ui.accwidget;

import com.solroto.clean.ui.clean.activity.NowCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.ixrevex.wealth8.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C25: the desktop acceleration's result page goes on to one-key clean. */
@RunWith(RobolectricTestRunner.class)
public class AccDesktopCleanFinishActivityTest {

    @Test
    public void cleanButtonOpensOneKeyClean() {
        AccDesktopCleanFinishActivity activity = Robolectric.buildActivity(AccDesktopCleanFinishActivity.class).setup().get();
        activity.findViewById(R.id.tv_clean).performClick();
        // The started intent names NowCleanActivity by class, so the check compares the
        // component's class name.
        assertEquals(NowCleanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
