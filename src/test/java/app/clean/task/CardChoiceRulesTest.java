/*
 * Checks the order in which CleanCardProvider.nextCard picks the finish page's card. Each call
 * returns the next tool that is due and not dismissed, so successive calls walk the tools in a
 * fixed order. Storing a current timestamp through CacheSettings' editor under a tool's key makes
 * that tool not due. Setting virusDismissed skips the virus card. When the six tool keys all hold
 * the current time, nextCard returns null.
 */
package app.clean.task;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.channel.AppContext;
import app.common2.CacheSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** C22: the finish page's card is the next tool, in CleanCardProvider's order, that is due and not dismissed. */
@RunWith(RobolectricTestRunner.class)
public class CardChoiceRulesTest {

    @Before
    public void setUp() {
        // what CleanModuleProvider does at process start
        AppContext.context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void everyToolDueGivesTheCardsInOrder() {
        // One provider is called three times, so the assertions check both the titles and their
        // order across calls on the same instance.
        CleanCardProvider provider = new CleanCardProvider();
        assertEquals("一键清理", provider.nextCard().title);
        assertEquals("病毒查杀", provider.nextCard().title);
        assertEquals("内存加速", provider.nextCard().title);
    }

    @Test
    public void aToolUsedLatelyOrDismissedIsSkipped() {
        // A current time under "now_clean_time" makes the one-key clean not due. Together with
        // virusDismissed, the first two cards are skipped and the third, memory speed-up, comes
        // first.
        CacheSettings.getCacheEditor().putLong("now_clean_time", System.currentTimeMillis()).commit();
        CleanCardProvider provider = new CleanCardProvider();
        provider.virusDismissed = true;
        assertEquals("内存加速", provider.nextCard().title);
    }

    @Test
    public void noCardWhenNothingIsDue() {
        long now = System.currentTimeMillis();
        // commit() writes the values synchronously, so the provider built on the next line already
        // sees all six times.
        CacheSettings.getCacheEditor().putLong("now_clean_time", now).putLong("virus_time", now)
            .putLong("clean_time", now).putLong("power_time", now).putLong("cooling_time", now)
            .putLong("notification_time", now).commit();
        assertNull(new CleanCardProvider().nextCard());
    }
}
