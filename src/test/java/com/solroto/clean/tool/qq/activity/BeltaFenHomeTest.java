/*
 * Places QQ picture and video files on the sandbox's external storage with place() from
 * NowCleanActivityTest, then starts the QQ cleaner and waits for its background scan to fill in
 * the sizes. Clicking the picture row unchecks pictures, so only the video is deleted. The result
 * intent carries the deleted byte count.
 */
package com.solroto.clean.tool.qq.activity;

import android.content.Intent;
import android.os.Looper;

import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.channel.AppContext;
import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

import static com.solroto.clean.ui.clean.activity.NowCleanActivityTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C8: QQ clean sizes QQ's pictures and videos and deletes the kinds left checked. */
@RunWith(RobolectricTestRunner.class)
public class BeltaFenHomeTest {

    @Test
    public void uncheckedPicturesAreKeptAndVideosDeleted() throws Exception {
        // Set before the activity is built because the cleaner reads this static context.
        AppContext.context = RuntimeEnvironment.getApplication();
        File photo = place("tencent/MobileQQ/photo/p1.jpg", 2000);
        File video = place("tencent/MobileQQ/shortvideo/v.mp4", 3000);
        BeltaFenHomeActivity activity = Robolectric.buildActivity(BeltaFenHomeActivity.class).setup().get();
        // Polls until the video size arrives. Each round sleeps for real so the scan thread can
        // run, then idles the looper 500 simulated ms to deliver results. The picture size is
        // expected to be ready by then too.
        for (int i = 0; i < 100 && activity.videoInfo.getSize() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(FileUtils.formatSize(2000), activity.tv_qq_image_size.getText().toString());
        assertEquals(FileUtils.formatSize(3000), activity.tv_qq_video_size.getText().toString());

        activity.findViewById(R.id.ll_qq_image).performClick();
        // With pictures unchecked, the delete label counts only the video's 3000 bytes, formatted
        // by the same FileUtils.formatSize the screen uses.
        assertEquals("删除 " + FileUtils.formatSize(3000), activity.tv_delete.getText().toString());
        activity.tv_delete.performClick();
        Intent result = null;
        // Deletion also runs off the main thread, so each round idles the looper and then looks
        // for the started result activity, for up to 100 rounds.
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(photo.exists());
        assertFalse(video.exists());
        assertEquals(WechatCleanResultActivity.class.getName(), result.getComponent().getClassName());
        // The data extra is the deleted total in bytes: 3000 for the one video.
        assertEquals(3000L, result.getLongExtra("data", 0));
    }
}
