/*
 * Places WeChat files on external storage and checks the WeChat cleaner's scan and its delete. The
 * first test puts 3000 bytes in the shared Cache folder, 1000 in an account's sns folder and 500
 * in its voice2 folder. The junk total is 4000, voice is shown separately, and the voice file
 * survives deletion. The second test places pictures in an account's image2 folder and in WeiXin
 * and expects each to count once.
 */
package com.solroto.clean.tool.wechat.activity;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.channel.AppContext;
import app.common2.FileUtils;

import static com.solroto.clean.ui.clean.activity.NowCleanActivityTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C7: WeChat clean sums WeChat's junk folders, deletes them (not the voice messages) and opens the result page. */
@RunWith(RobolectricTestRunner.class)
public class WechatCleanHomeTest {

    @Test
    public void junkIsSummedAndDeleted() throws Exception {
        AppContext.context = RuntimeEnvironment.getApplication();
        // An account folder with a 32-hex-digit name under MicroMsg, which holds the per-account
        // sns and voice2 files below.
        String account = "Tencent/MicroMsg/0123456789abcdef0123456789abcdef/";
        File cache = place("Tencent/MicroMsg/Cache/a.tmp", 3000);
        File moments = place(account + "sns/s1", 1000);
        File voice = place(account + "voice2/v.amr", 500);
        WechatCleanHomeActivity activity = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        // junkSize stays 0 until the scan posts its result, so it serves as the wait condition.
        for (int i = 0; i < 100 && activity.junkSize == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // 3000 from Cache plus 1000 from sns; the 500-byte voice file is not part of the junk.
        assertEquals(4000, activity.junkSize);
        assertEquals(FileUtils.formatSize(500), activity.tv_wx_voice_size.getText().toString());

        activity.tv_delete.performClick();
        Intent result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(activity).getNextStartedActivity();
        }
        assertFalse(cache.exists());
        assertFalse(moments.exists());
        assertTrue(voice.exists());
        assertEquals(WechatCleanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(4000L, result.getLongExtra("data", 0));
        assertEquals("微信专清", result.getStringExtra("title"));
    }

    @Test
    public void eachPictureCountsOnceInTheImageSize() throws Exception {
        AppContext.context = RuntimeEnvironment.getApplication();
        // 600 bytes here plus 700 in WeiXin give 1300, and counting either file twice would show a
        // larger size.
        place("tencent/MicroMsg/0123456789abcdef0123456789abcdef/image2/ab/p.jpg", 600);
        place("tencent/MicroMsg/WeiXin/mmexport1.jpg", 700);
        WechatCleanHomeActivity activity = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        // Waits on the scan animator rather than a size field, since the animator stops when the
        // scan ends.
        for (int i = 0; i < 100 && activity.scanAnimator.isStarted(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(FileUtils.formatSize(1300), activity.tv_wx_image_size.getText().toString());
    }
}
