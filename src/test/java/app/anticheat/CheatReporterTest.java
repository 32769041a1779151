/*
 * Checks the cheat reporter's bookkeeping through the codes it stores in one MMKV store as a
 * comma-led list. setUp clears the detector's reporter, so each test sets it itself.
 */
package app.anticheat;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.header.ServiceFactory;
import cn.solroto.statistics.StatisticsManager;
import com.tencent.mmkv.MMKV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** S11: the environment checks' codes are recorded once a day each, and only once the reporter is set. */
@RunWith(RobolectricTestRunner.class)
public class CheatReporterTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ServiceFactory.appContext = app;
        StatisticsManager.Companion.setContext(app);
        CheatDetector.sdkInstance = null;
    }

    private static String reported() {
        // Reads the stored list, or "" when nothing has been written.
        return MMKV.mmkvWithID("midas_config_store", 2).decodeString("cheatReportedCode", "");
    }

    @Test
    public void checksReportTheMissingCameraCode() {
        CheatDetector.sdkInstance = CheatReporter.INSTANCE;
        CheatDetector.collectSignals(RuntimeEnvironment.getApplication(), CheatReporter.INSTANCE);
        // Code 1004 must be among the codes the detector finds in the Robolectric environment; on
        // failure the message shows the whole list.
        assertTrue(reported(), reported().contains(",1004"));
    }

    @Test
    public void codesAreKeptOncePerDayAndIgnoredWithoutReporterOrBelowOne() {
        // With no reporter set on the detector, the code is dropped.
        CheatReporter.INSTANCE.reportErrorCode(1007);
        assertEquals("", reported());

        CheatDetector.sdkInstance = CheatReporter.INSTANCE;
        CheatReporter.INSTANCE.reportErrorCode(0);
        assertEquals("", reported());
        CheatReporter.INSTANCE.reportErrorCode(1007);
        CheatReporter.INSTANCE.reportErrorCode(1007);
        CheatReporter.INSTANCE.reportErrorCode(1010);
        assertEquals(",1007,1010", reported());

        // Zeroing the last-report time makes the next code count as a new day, so the list
        // restarts with only 1010.
        MMKV.mmkvWithID("midas_config_store", 2).encode("cheatReportTime", 0L);
        CheatReporter.INSTANCE.reportErrorCode(1010);
        assertEquals(",1010", reported());
        assertFalse(reported().contains("1007"));
    }
}
