/*
 * Tests ConfigManager's MMKV-backed cache and what a forced fetch does when the request fails.
 * setUp initializes MMKV and gives ServiceFactory and ConfigManager the application context, which
 * must happen before any ConfigManager call here. The first test writes the cached entry under
 * "getAppConfig" directly: a missing or unparsable entry gives null, and valid JSON gives a config
 * object. The second test waits for updateAppConfig's callback and expects the config already
 * applied to stay in place.
 */
package app.config;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.header.ServiceFactory;
import cn.solroto.config.model.AppConfig;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** S8: the remote config is taken from its cache, and a fetch that fails keeps what is applied. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ServiceFactory.appContext = app;
        ConfigManager.INSTANCE.setContext(app);
    }

    @Test
    public void cachedConfigIsLoadedAndAMissingOrBrokenCacheGivesNone() throws Exception {
        // The cache is a private static field, so it is read by reflection with a null instance.
        Field field = ConfigManager.class.getDeclaredField("cache");
        field.setAccessible(true);
        MMKV cache = (MMKV) field.get(null);
        cache.removeValueForKey("getAppConfig");
        assertNull(ConfigManager.INSTANCE.loadCachedConfig());

        // Text that does not parse must give null here rather than an exception.
        cache.encode("getAppConfig", "{not json");
        assertNull(ConfigManager.INSTANCE.loadCachedConfig());

        cache.encode("getAppConfig", "{\"totalOpen\":true}");
        assertTrue(ConfigManager.INSTANCE.loadCachedConfig().getTotalOpen());
    }

    @Test
    public void forcedFetchFailsAsARequestAndKeepsTheAppliedConfig() throws Exception {
        // BaseApplication has stored the device under the (hidden) app key, so the fetch is made.
        ServiceFactory.INSTANCE.getStore().putString("", "device");
        AppConfig applied = ConfigManager.config;
        List<AppConfig> notified = new ArrayList<>();
        ConfigManager.INSTANCE.getListeners().add(c -> { notified.add(c); return Unit.INSTANCE; });
        // The latch lets the test wait up to ten seconds for the callback, instead of assuming it
        // runs before updateAppConfig returns.
        CountDownLatch done = new CountDownLatch(1);
        List<AppConfig> answered = new ArrayList<>();
        ConfigManager.INSTANCE.updateAppConfig(true, c -> { answered.add(c); done.countDown(); return Unit.INSTANCE; });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        // assertSame checks identity. The callback and ConfigManager.config must hold the very
        // object applied before the fetch, not an equal copy.
        assertSame(applied, answered.get(0));
        assertSame(applied, ConfigManager.config);
        // No listener is called when the fetch fails.
        assertEquals(0, notified.size());
    }
}
