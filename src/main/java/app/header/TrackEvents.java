/*
 * Static helpers that send tracking events and format or compare values. The event methods build
 * TrackEventParam records and pass them to TrackHelper.track, and the request-fail and fill paths
 * also log a named event through StatisticsManager. getChannel reads the install channel from
 * PrivacyCache, falling back to scanning the installed APK and writing the result back. The
 * remaining helpers cover appending, null-aware comparison, a non-negative modulo and finding
 * which okio segment holds a byte position.
 */
package app.header;

import android.text.TextUtils;

import app.core2.AppContextHolder;
import app.core2.PrivacyCache;

import cn.solroto.api.model.TrackEventParam;
import cn.solroto.statistics.StatisticsManager;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.util.StringDecryptor;

import provider.Provider;

import kotlin.jvm.functions.Function1;

import okio.SegmentedByteString;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class TrackEvents implements Provider {
    public static boolean isInitialized = false;

    public static final void trackDuration(long duration) {
        // Stamps the event with the current time and carries the caller's duration in the numeric
        // slot.
        TrackHelper.INSTANCE.track(new TrackEventParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), duration, new TrackEventParam.OptExtra(System.currentTimeMillis(), null, null)));
    }

    public static void trackRequestFail(String source, String code, String message) {
        // Both a statistics event and an ad track record are sent; for example, source "banner"
        // gives the event name "banner_request_fail".
        HashMap hashMap = MapsKt.hashMapOf(new Pair("code", code), new Pair("message", message));
        String eventName = source + "_request_fail";
        StatisticsManager.Companion.onEventWithParams(eventName, hashMap);
        TrackHelper.INSTANCE.track(TrackEventParam.ad("fail", source));
    }

    public static void trackFill(String source) {
        StatisticsManager.Companion.onEvent(source + "_fill");
        TrackHelper.INSTANCE.track(TrackEventParam.ad("fill", source));
    }

    /**
     * A non-null transform wins over every type check; a null element takes the CharSequence
     * branch, where Appendable writes the text "null"; a Character is appended as one char and
     * anything else via String.valueOf.
     */
    public static final <T> void appendValue(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }

    public static String orUnknown(String str) {
        return (str == null || str.length() == 0) ? "unknown" : str;
    }

    public static String getChannel() {
        String channel = "";
        PrivacyCache privacyCache = PrivacyCache.INSTANCE;
        String cached = (String) PrivacyCache.appChannel.getValue(privacyCache, PrivacyCache.properties[0]);
        if (TextUtils.isEmpty(cached)) {
            String sourceDir = AppContextHolder.getApplication().getApplicationInfo().sourceDir;
            ZipFile zipFile = null;
            String entryName = "";
            // The channel is encoded in the name of a META-INF/channel* entry of the installed APK
            try {
                zipFile = new ZipFile(sourceDir);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith("META-INF/channel")) {
                        entryName = name;
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                entryName = "";
            } finally {
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Everything after the first underscore becomes the channel: "META-INF/channel_abc_1"
            // splits into three parts and yields "abc_1"; a name with no underscore, or no
            // matching entry, yields an empty channel.
            String[] parts = entryName.split("_");
            if (parts.length >= 2) {
                channel = entryName.substring(parts[0].length() + 1);
            }
            // An empty channel is stored as empty, so the next call scans the APK again, and this
            // call returns "market" instead.
            PrivacyCache.appChannel.setValue(privacyCache, PrivacyCache.properties[0], channel);
            cached = TextUtils.isEmpty(channel) ? "market" : channel;
        }
        return cached;
    }

    public static final <T extends Comparable<?>> int compareNullable(T first, T second) {
        // The same reference or two nulls give 0, and null orders before any non-null value.
        return first == second ? 0 : first == null ? -1 : second == null ? 1 : ((Comparable) first).compareTo(second);
    }

    public static final int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        // For a positive divisor the result lies in 0 to divisor - 1: value -7 with divisor 3
        // gives remainder -1, then 2. A zero divisor throws ArithmeticException.
        return remainder < 0 ? remainder + divisor : remainder;
    }

    // Binary search over the offsets for the chunk that holds the given position
    public static final int findIndex(SegmentedByteString packageUtil, int position) {
        // Searching for position + 1 among the cumulative end offsets finds the first segment
        // whose end exceeds position: with offsets 3, 7, 10, position 5 searches for 6, sets high
        // to 0 at mid 1 and low to 1 at mid 0, and returns 1.
        int key = position + 1;
        int[] offsets = packageUtil.getDirectory$okio();
        int high = packageUtil.getSegments$okio().length - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = offsets[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        int notFound = -(low + 1);
        // notFound is always negative here because low never drops below 0, so the complement
        // returns low, the insertion point.
        return notFound < 0 ? ~notFound : notFound;
    }

    public static void trackNamedEvent(String name, Long number, int type) {
        StringDecryptor.decrypt("");
        // The caller's name goes into the third TrackEventParam field, with no numeric value and
        // the current time.
        TrackHelper.INSTANCE.track(new TrackEventParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), name, null, new TrackEventParam.OptExtra(System.currentTimeMillis(), null, null)));
    }

    public static void trackTimedEvent(String name, Long number, int type) {
        StringDecryptor.decrypt("");
        TrackHelper.INSTANCE.track(new TrackEventParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), name, null, new TrackEventParam.OptExtra(System.currentTimeMillis(), null, null)));
    }
}
