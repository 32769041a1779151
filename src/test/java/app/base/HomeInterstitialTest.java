package app.base;

import android.os.Looper;

import com.solroto.app.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.config.ConfigManager;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.solroto.config.model.AppConfig;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A4: the home interstitial shows on the main screen first_show s after it opens, then show_interval
 * s after each close, up to show_limit a day. Its own sandbox: the manager opens its store once a
 * process, and a new test's files dir would leave it on an earlier test's store.
 */
@RunWith(AppProcessRunner.class)
@Config(instrumentedPackages = "app.base")
public class HomeInterstitialTest {

    private static void pass(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void showsOnItsTimerUpToTheDailyLimit() throws InterruptedException {
        BaseApplication.Companion.getInstance().businessInit(() -> Unit.INSTANCE);
        ConfigManager.config = new AppConfig(false, new AppConfig.Switch(0, 0, 0),
                new AppConfig.HomeInsertAd(3, 10, 2), new AppConfig.TrackEvent(1, 100, List.of(), 0));
        Robolectric.buildActivity(MainActivity.class).setup();
        pass(2000);
        assertEquals("not before first_show", 0, AppInteractionAdManager.INSTANCE.getTodayShowCount());
        pass(2000);
        assertEquals(1, AppInteractionAdManager.INSTANCE.getTodayShowCount());

        ShadowDialog.getLatestDialog().dismiss();
        pass(5000);
        assertEquals("not before show_interval", 1, AppInteractionAdManager.INSTANCE.getTodayShowCount());
        pass(6000);
        assertEquals(2, AppInteractionAdManager.INSTANCE.getTodayShowCount());

        ShadowDialog.getLatestDialog().dismiss();
        pass(12000);
        assertEquals("no more than show_limit a day", 2, AppInteractionAdManager.INSTANCE.getTodayShowCount());
    }
}
