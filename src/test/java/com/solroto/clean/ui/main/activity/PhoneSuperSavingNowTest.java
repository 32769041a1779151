/*
 * Starts the power saving screen the way the detail page does, with two package names, and lets
 * three seconds of main-looper time pass. It then checks that the screen handed off to the clean
 * finish page with the title and the package count, and finished itself. The power tool's due flag
 * goes from true before the run to false after it.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.channel.AppContext;
import app.common2.CacheSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C6 power saver: hibernating the checked apps ends on the finish page and the tool is no longer due. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSuperSavingNowTest {

    @Test
    public void savingEndsOnTheFinishPage() {
        Context context = ApplicationProvider.getApplicationContext();
        // Assigned before the first CacheSettings read below, as process start would do.
        AppContext.context = context;
        assertTrue(CacheSettings.isPowerDue());
        // as the detail page starts it with the checked apps
        Intent intent = new Intent(context, PhoneSuperSavingNowActivity.class);
        intent.putStringArrayListExtra("packages", new ArrayList<>(Arrays.asList("com.example.one", "com.example.two")));
        PhoneSuperSavingNowActivity activity = Robolectric.buildActivity(PhoneSuperSavingNowActivity.class, intent).setup().get();
        // Runs the main-looper tasks posted within the next three seconds, which is the window in
        // which the hand-off to the finish page is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("超强省电", finish.getStringExtra("title"));
        // The count is passed as a string: two packages in the extra give "2".
        assertEquals("2", finish.getStringExtra("num"));
        assertTrue(activity.isFinishing());
        assertFalse(CacheSettings.isPowerDue());
    }
}
