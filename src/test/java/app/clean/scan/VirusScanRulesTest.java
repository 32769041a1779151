/*
 * Checks how VirusScanHolder's privacy and network scans decide whether the device counts as safe.
 * A scan that finds items is not safe, and two empty lists are. Ids already warned are left out of
 * what findRisks returns. Once markHandled is called on a scan's findings, a rescan is safe. setUp
 * puts the application context into the static AppContext.context before each test, because
 * markHandled is given AppContext.getContext().
 */
package app.clean.scan;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.channel.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** C20: a virus scan's verdict comes from the risks it finds; a kill marks them handled. */
@RunWith(RobolectricTestRunner.class)
public class VirusScanRulesTest {

    @Before
    public void setUp() {
        // what CleanModuleProvider does at process start
        AppContext.context = ApplicationProvider.getApplicationContext();
    }

    /**
     * Expects three privacy items and two network items on a scan where nothing has been handled
     * yet. So it relies on no earlier markHandled having carried over into this test.
     */
    @Test
    public void firstScanFindsEveryRiskAndIsNotSafe() {
        ArrayList<VirusScanHolder.RiskItem> privacy = VirusScanHolder.scanPrivacy();
        ArrayList<VirusScanHolder.RiskItem> network = VirusScanHolder.scanNetwork();
        assertEquals(3, privacy.size());
        assertEquals(2, network.size());
        assertFalse(VirusScanHolder.isSafe(privacy, network));
        assertTrue(VirusScanHolder.isSafe(Collections.emptyList(), Collections.emptyList()));
    }

    @Test
    public void warnedRisksAreSkipped() {
        // "1,3" passes ids 1 and 3 as already warned, as one comma-separated string. The test
        // expects only the item with id "2" back.
        ArrayList<VirusScanHolder.RiskItem> found = VirusScanHolder.findRisks(VirusScanHolder.PRIVACY_RISKS, "1,3");
        assertEquals(1, found.size());
        assertEquals("2", found.get(0).id);
    }

    @Test
    public void afterTheKillARescanIsSafe() {
        // Scans, hands the findings to markHandled, then scans again with a new call. The safe
        // verdict therefore has to come from the handled mark, not from the same lists being
        // reused.
        VirusScanHolder.markHandled(AppContext.getContext(), VirusScanHolder.scanPrivacy(), VirusScanHolder.scanNetwork());
        assertTrue(VirusScanHolder.isSafe(VirusScanHolder.scanPrivacy(), VirusScanHolder.scanNetwork()));
    }
}
