/*
 * Checks that the TikTok and Kuaishou cache cleaners delete a package's whole
 * Android/data/<pkg>/cache folder. The shared cleans helper places a 6000-byte file and a
 * 4000-byte file, waits for the background sizing, calls the screen's onClick directly and waits
 * for the result page. It then checks that the folder is gone, that the reported total is 10000
 * and the title extra matches, and that a clean time was stored under the given key. A separate
 * test covers the screen with no cache folder.
 */
package com.solroto.clean.tool.tiktok.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.channel.AppContext;
import cn.ixrevex.wealth8.R;

import static com.solroto.clean.ui.clean.activity.NowCleanActivityTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C9, C10: the TikTok and Kuaishou cleaners remove the app's cache folder and open the result page. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoCleanTest {

    /**
     * Same as the five-argument form, with every part left selected.
     */
    private static void cleans(Class<? extends Activity> screen, String pkg, String title, String timeKey) throws Exception {
        cleans(screen, pkg, title, timeKey, false);
    }

    /**
     * deselectPart may only be true for TikTokCleanActivity, because it casts the screen to that
     * class.
     */
    private static void cleans(Class<? extends Activity> screen, String pkg, String title, String timeKey, boolean deselectPart) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        place("Android/data/" + pkg + "/cache/a", 6000);
        // The second file sits in a subfolder, so the check below that the cache folder is gone
        // covers nested content too.
        place("Android/data/" + pkg + "/cache/v/b", 4000);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView delete = activity.findViewById(R.id.tv_delete);
        // the folder is sized on a background thread
        for (int i = 0; i < 100 && !delete.getText().toString().contains("KB"); i++) {
            // Waits until the delete label contains "KB", which happens only after sizing finishes
            // and the 10000-byte total is shown in kilobytes.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // the screen's @OnClick handler (ButterKnife's debounce keeps a static flag across tests)
        if (deselectPart) ((TikTokCleanActivity) activity).onClick(activity.findViewById(R.id.tv_select2));
        // Each screen class has its own onClick, hence the instanceof dispatch.
        if (activity instanceof TikTokCleanActivity) ((TikTokCleanActivity) activity).onClick(delete);
        else ((GifShowActivity) activity).onClick(delete);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        assertFalse(new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache").exists());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatCleanResultActivity.class.getName(), result.getComponent().getClassName());
        // 6000 plus 4000 is 10000, and the total is the same even when one part was deselected, as
        // the second test expects.
        assertEquals(10000L, result.getLongExtra("data", 0));
        assertEquals(title, result.getStringExtra("title"));
        // The clean time goes into the key_caches_files preferences, and any positive value
        // passes.
        assertTrue(app.getSharedPreferences("key_caches_files", Context.MODE_PRIVATE).getLong(timeKey, 0) > 0);
    }

    @Test
    public void tikTokCacheIsRemoved() throws Exception {
        cleans(TikTokCleanActivity.class, "com.ss.android.ugc.aweme", "抖音清理", "tik_tok_clean_time");
    }

    @Test
    public void withOnePartLeftOutTheWholeRemovedFolderIsReported() throws Exception {
        cleans(TikTokCleanActivity.class, "com.ss.android.ugc.aweme", "抖音清理", "tik_tok_clean_time", true);
    }

    @Test
    public void withNoCacheFolderTheButtonIsDone() throws Exception {
        // No files are placed, so the cache folder is absent, and the loop waits for the screen's
        // background check to set the button's label.
        AppContext.context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(TikTokCleanActivity.class).setup().get();
        TextView delete = activity.findViewById(R.id.tv_delete);
        for (int i = 0; i < 100 && !delete.getText().toString().equals("完成"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("完成", delete.getText().toString());
    }

    @Test
    public void kuaishouCacheIsRemoved() throws Exception {
        cleans(GifShowActivity.class, "com.smile.gifmaker", "快手清理", "gif_show_clean_time");
    }
}
