/*
 * Tests what JunkScanner reports as leftover, cache, ad, APK and memory junk, what
 * PrefsProvider.sumJunkSize deletes and sums, and how JunkResultPresenter totals checked sizes.
 * setUp installs two packages through the shadow PackageManager and writes one of them into the
 * whitelist preference. So each test sees an installed app, a whitelisted one, and any other
 * package name as not installed. Tests write zero-filled files under the external storage
 * directory and compare reported byte totals per package, found with find().
 */
package app.common2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.channel.AppContext;
import app.clean.result.JunkResultPresenter;
import app.util.PrefsProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the junk scanner reports (C1, C2, C4) and what the one-key clean deletes (C2). */
@RunWith(RobolectricTestRunner.class)
public class JunkScannerRulesTest {
    private Application app;
    private File root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        root = Environment.getExternalStorageDirectory();
        // com.white.app is installed here too, so a test can show that the whitelist alone, and
        // not the install state, hides its files.
        install("com.installed.app");
        install("com.white.app");
        app.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE).edit()
                .putStringSet("white_list_install_packe_name", Collections.singleton("com.white.app")).commit();
    }

    /**
     * The package gets an ApplicationInfo as well as a PackageInfo, with its name set to the
     * package.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private File write(String path, int bytes) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * A linear search that returns the first entry with a matching package, or null. The null is
     * what the whitelist assertions check for.
     */
    private static FirstJunkInfo find(List<FirstJunkInfo> list, String pkg) {
        for (FirstJunkInfo info : list) {
            if (pkg.equals(info.getAppPackageName())) {
                return info;
            }
        }
        return null;
    }

    @Test
    public void scanSortsJunkByKindSumsSizesAndSkipsWhitelistedApps() throws IOException {
        // The layout gives one case per kind. com.gone.app (200 bytes) is not installed.
        // com.installed.app has two cache files of 100 and 50 bytes, one nested. com.white.app has
        // 80 bytes of cache. A top-level com.ad.sdk folder has 70 bytes, and Download has a
        // 300-byte APK.
        write("Android/data/com.gone.app/files/a.bin", 200);
        write("Android/data/com.installed.app/cache/c1", 100);
        write("Android/data/com.installed.app/cache/img/c2", 50);
        write("Android/data/com.white.app/cache/w", 80);
        write("com.ad.sdk/f", 70);
        write("Download/old.apk", 300);
        JunkScanner scanner = new JunkScanner();
        // A one-element array so the anonymous listener can add to a total the test reads
        // afterwards.
        long[] found = {0};
        scanner.listener = new JunkScanner.FileQueryListener() {
            @Override
            public void onJunkSizeFound(long size) {
                found[0] += size;
            }

            @Override
            public void onFilePath(String path) {
            }
        };

        List<FirstJunkInfo> residue = scanner.getUninstallJunk();
        assertEquals(1, residue.size());
        assertEquals(200, find(residue, "com.gone.app").getTotalSize());

        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> map = scanner.getJunkMap();
        List<FirstJunkInfo> cache = map.get(ScanningResultType.CACHE_JUNK);
        FirstJunkInfo installedCache = find(cache, "com.installed.app");
        assertEquals(150, installedCache.getTotalSize());
        // The nested file still counts: the installed app's cache sub-entry holds 2 files for 150
        // bytes.
        assertEquals(2, installedCache.getSubGarbages().get(0).getFilesCount());
        assertNull(find(cache, "com.white.app"));
        assertEquals(70, find(map.get(ScanningResultType.AD_JUNK), "com.ad.sdk").getTotalSize());

        List<FirstJunkInfo> apks = scanner.getApkJunk();
        assertEquals(1, apks.size());
        assertEquals(300, apks.get(0).getTotalSize());
        // An APK whose package is not installed is listed but not checked for deletion.
        assertFalse(apks.get(0).isAllchecked());

        // 200 + 150 + 70 + 300 = 720 bytes reported to the listener. The whitelisted app's 80
        // bytes are not in the total.
        assertEquals(200 + 150 + 70 + 300, found[0]);
    }

    @Test
    public void leftoversOfAWhitelistedAppAreNotReported() throws IOException {
        // Removing the whitelisted package makes its data folder look like leftovers, but the
        // whitelist entry still hides it.
        shadowOf(app.getPackageManager()).deletePackage("com.white.app");
        write("Android/data/com.white.app/files/w", 80);

        assertNull(find(new JunkScanner().getUninstallJunk(), "com.white.app"));
    }

    @Test
    public void memoryJunkListsRunningUserAppsButNotWhitelistedOnesOrThisApp() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        // Pids run 100, 101 and 102 in list order, so the installed app's process is expected to
        // have pid 101.
        int pid = 100;
        for (String pkg : Arrays.asList(app.getPackageName(), "com.installed.app", "com.white.app")) {
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(pkg, pid++, new String[]{pkg});
            processes.add(process);
        }
        shadowOf(am).setProcesses(processes);

        List<FirstJunkInfo> memory = new JunkScanner().getMemoryJunk();
        assertEquals(1, memory.size());
        assertEquals("com.installed.app", memory.get(0).getAppPackageName());
        assertEquals(101, memory.get(0).getPid());
    }

    @Test
    public void cleanDeletesCheckedEntriesKeepsTheRestAndSumsWhatWasFreed() throws IOException {
        // com.other.app is not installed, so its 40 + 60 bytes form one leftover entry. That entry
        // is then unchecked.
        write("Android/data/com.installed.app/cache/c1", 100);
        File kept = write("Android/data/com.other.app/x", 40);
        write("Android/data/com.other.app/cache/c", 60);
        JunkScanner scanner = new JunkScanner();
        ArrayList<FirstJunkInfo> residue = scanner.getUninstallJunk();
        FirstJunkInfo other = find(residue, "com.other.app");
        other.setAllchecked(false);
        ArrayList<FirstJunkInfo> cache = scanner.getJunkMap().get(ScanningResultType.CACHE_JUNK);

        // sumJunkSize both deletes and sums. The checked cache entry frees 100 bytes and its cache
        // folder goes, but the app folder stays. The unchecked leftover frees 0, and its files
        // stay.
        assertEquals(100, PrefsProvider.sumJunkSize(cache));
        assertEquals(0, PrefsProvider.sumJunkSize(residue));
        assertFalse(new File(root, "Android/data/com.installed.app/cache").exists());
        assertTrue(new File(root, "Android/data/com.installed.app").exists());
        assertTrue(kept.exists());
    }

    @Test
    public void resultListCountsCheckedSizesAndMarksPartlyCheckedGroups() {
        JunkResultPresenter presenter = new JunkResultPresenter();
        JunkGroup group = new JunkGroup(ScanningResultType.CACHE_JUNK.title, ScanningResultType.CACHE_JUNK.type);
        ArrayList<FirstJunkInfo> children = new ArrayList<>();
        for (long size : new long[]{1000, 24}) {
            FirstJunkInfo info = new FirstJunkInfo();
            info.setTotalSize(size);
            info.setUncarefulSize(size);
            info.setAllchecked(true);
            info.setUncarefulIsChecked(true);
            children.add(info);
        }
        // The presenter reads both groups and childItems, so both are given the same children
        // list.
        group.mChildren = children;
        presenter.groups.put(ScanningResultType.CACHE_JUNK, group);
        presenter.childItems.put(ScanningResultType.CACHE_JUNK, children);
        // Both children are fully checked, so the selected size is 1000 + 24 = 1024.
        assertEquals(1024, presenter.getSelectedSize());

        // The change on the second child unchecks it, leaving 1000 selected and the group marked
        // partly checked rather than checked.
        presenter.onSubGroupCheckChange(new JunkResultWrapper(2, ScanningResultType.CACHE_JUNK, children.get(1)), 1);

        assertEquals(1000, presenter.getSelectedSize());
        assertTrue(group.isCheckPart);
        assertFalse(group.isChecked);
        // Sizes below 1024 stay in bytes ("1000B"). 1024 becomes "1.0KB", so the unit steps at
        // 1024 and shows one decimal place.
        assertEquals("1000B", PrefsProvider.toCountEntity(1000).getResultSize());
        assertEquals("1.0KB", PrefsProvider.toCountEntity(1024).getResultSize());
    }
}
