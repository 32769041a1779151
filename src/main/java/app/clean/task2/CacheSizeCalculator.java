/*
 * Sums the on-disk sizes of cached files whose paths are kept as string sets in the
 * "key_caches_files" preferences. There is one set each for video, APK and music caches. Each
 * getter reads its own set, makes a File from every path and adds up File.length().
 */
package app.clean.task2;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import app.util.PrefsProvider;
import app.storage2.WeakCache;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class CacheSizeCalculator extends WeakCache {

    public final RxAppCompatActivity activity;

    public CacheSizeCalculator(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    public long getVideoCacheSize() {
        // A missing key falls back to the empty set given here, so the loop does not run and the
        // method returns 0.
        Set<String> set = PrefsProvider.getPrefs(activity, "key_caches_files")
                .getStringSet("key_caches_files_video", new HashSet<String>());

        long total = 0;
        for (String st : set) {
            File file = new File(st);
            // File.length() is 0 for a path that no longer exists, so stale entries add nothing.
            // For example, files of 100 and 250 bytes plus one deleted path give 350.
            total += file.length();
        }
        return total;
    }

    /**
     * Works the same way as getVideoCacheSize, but reads the APK path set.
     */
    public long getApkCacheSize() {
        Set<String> set = PrefsProvider.getPrefs(activity, "key_caches_files")
                .getStringSet("key_caches_files_apk", new HashSet<String>());

        long total = 0;
        for (String st : set) {
            File file = new File(st);
            total += file.length();
        }
        return total;
    }

    /**
     * Works the same way as getVideoCacheSize, but reads the music path set.
     */
    public long getMusicCacheSize() {
        Set<String> set = PrefsProvider.getPrefs(activity, "key_caches_files")
                .getStringSet("key_caches_files_music", new HashSet<String>());

        long total = 0;
        for (String st : set) {
            File file = new File(st);
            total += file.length();
        }
        return total;
    }
}
