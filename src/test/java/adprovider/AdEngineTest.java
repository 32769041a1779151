/*
 * Robolectric tests of the ad layer, run under the app's own runner. Each test gets a fresh
 * Application, on which setUp redoes the statistics context and the ad SDK bootstrap and then
 * opens a FragmentActivity. Every request reports through one shared callback, which collects
 * ready ads and "code msg" failure strings. Each test drains the main looper before it checks
 * anything, because results arrive through posted work.
 */
package adprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import animation.ActivityUtils;
import app.ad.handler.AdCallbackAdapter;
import app.ad.handler.AdRequestCallback;
import app.ad.info.AdInfo;
import app.ad.info.AdType;
import app.ads.mediation.AdAdapterFactory;
import app.ads.util.BannerLoader;
import cn.ixravan.mad.gromore.GMInterstitialAdapter;
import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;
import cn.solroto.statistics.StatisticsManager;
import com.solroto.adsdk.AdSdkInitializer;
import foreground.ForegroundTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import topon.ads.InterstitialLoader;
import topon.ads.RewardVideoLoader;

/** A1-A3: the SDK bootstrap, the engine picking a network for a slot and loading, a banner in a container. */
@RunWith(AppProcessRunner.class)
public class AdEngineTest {
    /**
     * The callback fills these in arrival order; a failure is stored as its code and message
     * joined by a space, so a whole run can be compared as one list string.
     */
    private final List<AdInfo> ready = new ArrayList<>();
    private final List<String> failed = new ArrayList<>();
    private final AdCallbackAdapter callback = new AdCallbackAdapter() {
        @Override
        public void onReady(AdInfo info) {
            ready.add(info);
        }

        @Override
        public void onFailed(String code, String msg) {
            failed.add(code + " " + msg);
        }
    };
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // the tracker is process-wide; each test has a fresh Application to register it with
        ForegroundTracker.instance = null;
        Application app = ApplicationProvider.getApplicationContext();
        // the Application's part before the ad SDK (BaseApplication.onCreate)
        StatisticsManager.Companion.setContext(app);
        AdSdkInitializer.init(app, "test");
        // The activity is built after init, so the bootstrap's foreground tracking sees it start;
        // the first test relies on this.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Runs every task already due on the main looper without moving the clock, which is enough for
     * loads that post their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootstrapInitializesAndFollowsTheForegroundActivity() {
        assertTrue(AdSdkInitializer.initialized);
        assertSame(activity, ActivityUtils.getForegroundActivity());
    }

    @Test
    public void engineLoadsARewardVideoOnTopOn() {
        // The engine chooses the network itself; the result must come back as one ready ad from
        // the "topon" union that wraps a reward-video loader.
        MadStrategyProvider.INSTANCE.go("slot_reward", AdType.REWARD_VIDEO, callback);
        idle();
        assertEquals(1, ready.size());
        assertEquals("topon", ready.get(0).union);
        assertTrue(ready.get(0).baseAd instanceof RewardVideoLoader);
    }

    @Test
    public void bannerShowsInItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BannerLoader.loadBanner(container, R.string.ad_app_back);
        idle();
        // Exactly one view must have been added to the container once the looper is drained.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void networkOrderAndFailurePaths() {
        // TopOn wins over GroMore; each union has its own presenter, an unknown one none
        assertEquals("topon", MadStrategyProvider.INSTANCE.getAdPlatform());
        assertTrue(AdAdapterFactory.createInterstitialAdapter(activity, "topon", "s") instanceof InterstitialLoader);
        assertTrue(AdAdapterFactory.createInterstitialAdapter(activity, "mplan", "s") instanceof GMInterstitialAdapter);
        assertNull(AdAdapterFactory.createInterstitialAdapter(activity, "", "s"));

        // a type with no adapter fails the request
        MadStrategyProvider.INSTANCE.go("slot_buoy", AdType.BUOY, callback);
        // This request fails with "未找到广告适配器", the first entry of the failure list checked below.
        idle();
        // with the SDK not initialized and the global switch off, nothing is requested
        AdSdkInitializer.initialized = false;
        MadStrategyProvider.INSTANCE.go("slot_reward", AdType.REWARD_VIDEO, callback);
        idle();
        assertTrue(ready.isEmpty());
        // The list must hold exactly these two failures in this order, and neither request may
        // have produced a ready ad.
        assertEquals("[-1 未找到广告适配器, -1 全局配置未开启]", failed.toString());
    }

    @Test
    public void splashPairEndsOnceWhenTheSecondFailsAfterTheFirstCloses() {
        // A one-element array, so the anonymous callback can increment it.
        int[] ends = {0};
        AdSession session = new AdSession("s1", "s2", new FrameLayout(activity), new AdRequestCallback() {
            @Override
            public void onRequest() {
                ends[0]++;
            }

            @Override
            public void onError(String posId, String code, String msg) {
            }

            @Override
            public void onSuccess(String posId, AdInfo info) {
            }
        });
        AdInfo first = new AdInfo("s1", AdType.SPLASH, null, null, null, false, false, 0.0, 252);
        // A scripted outcome: s1 shows and then closes, then s2 fails. The session must call
        // onRequest once in total, not once for the close and again for the error.
        Flow<AdSession.State> flow = FlowKt.flowOf(new AdSession.State.ShowState(first),
                new AdSession.State.CloseState(first), new AdSession.State.ErrorState("s2", "-1", "no ad"));
        // as FlashActivity.loadAdOrStart collects the pair
        session.loadJob = BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new LoadAdCoroutine(flow, session).invoke((CoroutineScope) scope, (Continuation) cont));
        // Moves the clock three seconds ahead, so any timed follow-up the session schedules also
        // runs before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, ends[0]);
    }
}
