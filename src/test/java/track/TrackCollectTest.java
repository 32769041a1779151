/*
 * Robolectric tests of the event tracker's gate and its report path. setUp resets the tracker's
 * static state before each test (switch on, full sampling, no excluded keys, no recorded times),
 * because both tests change those statics. One test collects an event and then reports it; the
 * other steps shouldTrack through the switch, the repeat rule, sampling and the exclusion list.
 */
package track;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.header.ServiceFactory;
import cn.solroto.api.model.TrackEventParam;
import com.tencent.mmkv.MMKV;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** S9: events pass the tracker's switch, sampling and once-a-second rule; their report fails as a request. */
@RunWith(RobolectricTestRunner.class)
public class TrackCollectTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV throws if an instance is asked for before initialize, so it is set up before any
        // code under test can reach it.
        MMKV.initialize(app);
        ServiceFactory.appContext = app;
        TrackCollect.enabled = true;
        TrackCollect.sampleRate = 100;
        TrackCollect.excludeKeys = Collections.emptyList();
        // lastCollectTimes is static and outlives a test, so it is cleared; otherwise an event
        // tracked in one test would be refused as a repeat in the next.
        TrackCollect.lastCollectTimes.clear();
    }

    @Test
    public void trackedEventIsCollectedAndItsReportEndsAsAFailedRequest() throws Exception {
        TrackEventParam event = new TrackEventParam("device", "cheating", "1004", null, null);
        // collect is a suspend function called from Java: the lambda hands runBlocking's
        // continuation over as the last argument, and runBlocking waits until it finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TrackCollect.collect(TrackCollect.instance, event, cont));
        // A collected event leaves its cacheKey in lastCollectTimes, which is how the test sees
        // that it passed the gate.
        assertTrue(TrackCollect.lastCollectTimes.containsKey(event.cacheKey()));

        Object reported = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TrackApiClient.INSTANCE.batchReport(Collections.singletonList(event), cont));
        // runBlocking returns Object, so the boxed result is compared with Boolean.FALSE.
        assertEquals(Boolean.FALSE, reported);
        // reportFromDb is only run to completion; its result is not checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TrackReport.INSTANCE.reportFromDb("test", cont));
    }

    @Test
    public void switchSamplingAndTheOncePerSecondRuleDecide() {
        TrackEventParam a = new TrackEventParam("page", "show", "a", null, null);
        TrackEventParam b = new TrackEventParam("page", "show", "b", null, null);

        TrackCollect.enabled = false;
        assertFalse(TrackCollect.instance.shouldTrack(a));

        TrackCollect.enabled = true;
        assertTrue(TrackCollect.instance.shouldTrack(a));
        // The same event again at once is refused, because the call above recorded its time.
        assertFalse(TrackCollect.instance.shouldTrack(a));

        TrackCollect.sampleRate = 0;
        // Event b has a key of its own and passes the repeat rule, so this refusal comes from
        // sampleRate 0.
        assertFalse(TrackCollect.instance.shouldTrack(b));
        TrackCollect.excludeKeys = Collections.singletonList("page_show");
        // Listing "page_show" lets b through despite sampleRate 0. The sampled-out call above also
        // recorded no time for b, or this call would fail the repeat rule.
        assertTrue(TrackCollect.instance.shouldTrack(b));
    }
}
