/*
 * Serves as several unrelated helpers that share two untyped fields, data and extra, whose meaning
 * depends on the constructor used. Built with mode 6 it is a weak-reference identity scope: data
 * is a HashMap of keys to WeakReferences, and extra is a ReentrantLock guarding it. Built with a
 * key and a default it is a SharedPreferences-backed property delegate through getValue and
 * setValue. Built from path text it parses SVG-style commands into an android.graphics.Path and
 * caches the result in extra. A method meant for another setup fails on a cast, so each instance
 * must keep the role its constructor gave it.
 */
package app.storage2;

import android.content.Context;
import android.graphics.Path;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.locks.ReentrantLock;


import app.clean.config.AdLoadCallback;

import app.clean.config.BaseView;

import storage.SharedPrefsSource;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import org.greenrobot.greendao.identityscope.IdentityScope;


import com.opensource.svgaplayer.utils.SVGAPoint;

import builder.StringBuilderFactory;

public class WeakCache implements AdLoadCallback, IdentityScope {

    /**
     * Volatile, so the double-checked locking in getInstance cannot hand another thread a partly
     * built instance.
     */
    public static volatile WeakCache instance;
    /**
     * Holds a map, a preference key, a Context or normalized path text, depending on the
     * constructor.
     */
    public Object data=null;
    public Object mModel;
    /**
     * Holds the second map, the lock, the preference default, the cached Path or the view from
     * onLoaded; onLoaded and buildPath overwrite it.
     */
    public Object extra=null;
    /**
     * Last move-to point, updated only by M and m and read by H and V; it persists across
     * appendSegment calls.
     */
    private SVGAPoint currentPoint = new SVGAPoint(0.0f, 0.0f, 0.0f);

    // Mode 6 holds weak references under a lock; every mode but 4 and 6 holds two maps for selectMap
    public WeakCache(int mode) {
        // Mode 4 leaves data and extra null, so the map and lock methods cannot be used on such an
        // instance.
        if (mode != 4) {
            if (mode != 6) {
                data = new HashMap<>();
                extra = new HashMap<>();
                return;
            }
            data = new HashMap<>();
            extra = new ReentrantLock();
        }
    }

    /**
     * The default's runtime type also decides which preference getter getValue uses.
     */
    public WeakCache(String key, Object defaultValue) {
        data = key;
        extra = defaultValue;
    }

    public WeakCache(Context context) {
        data = context;
    }

    // Commas in the path data are read as separators
    public WeakCache(String mFormat) {
        // Example: "M0,0L10,0Z" is stored as "M0 0L10 0Z"; text without commas is kept as is.
        data = StringsKt.contains(mFormat, ",", false)?StringsKt.replace(mFormat, ",", " ", false):mFormat;
    }

    public static WeakCache getInstance(Context context) {
        // The first caller's Context is kept; later calls return the same instance and ignore
        // their argument.
        if (instance == null) {
            synchronized (WeakCache.class) {
                if (instance == null) {
                    instance = new WeakCache(context);
                }
            }
        }
        return instance;
    }

    public void onRelease() {
    }

    public void buildPath(Path toPath) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(toPath, "toPath");
        // A Path cached by an earlier call is copied into toPath without reparsing.
        if (extra != null) {
            toPath.set((Path) extra);
            return;
        }
        Path path = new Path();
        // Letters come back as their own tokens. "M0 0L10 0Z" yields M, "0 0", L, "10 0", Z: M and
        // L only set lastCommand, each number run is drawn with the command before it
        // (moveTo(0,0), then lineTo(10,0)), and Z closes at once because it takes no numbers.
        StringTokenizer tokenizer = new StringTokenizer((String) data, "MLHVCSQRAZmlhvcsqraz", true);
        String lastCommand = "";
        while (tokenizer.hasMoreTokens()) {
            String segment = tokenizer.nextToken();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(segment, "segment");
            if (segment.length() != 0) {
                if ("MLHVCSQRAZmlhvcsqraz".contains(segment)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(segment, "Z") || kotlin.jvm.internal.Intrinsics.areEqual(segment, "z")) {
                        appendSegment(path, segment, new StringTokenizer("", ""));
                    }
                    lastCommand = segment;
                } else {
                    appendSegment(path, lastCommand, new StringTokenizer(segment, " "));
                }
            }
        }
        // Reached only when nothing was cached; the parsed path becomes the cache checked above.
        extra = path;
        toPath.set(path);
    }

    @Override
    public void reserveRoom(int level) {
    }

    @Override
    public void onLoaded(BaseView view) {
        extra = view;
    }

    @Override
    public void onFailed() {
    }

    /**
     * Removes all keys under one lock hold, so other locked operations see either none or all of
     * the removals.
     */
    @Override
    public void remove(Iterable keys) {
        ((ReentrantLock)extra).lock();
        try {
            for (final Object next : keys) {
                ((HashMap) data).remove(next);
            }
        } finally {
            ((ReentrantLock)extra).unlock();
        }
    }

    /**
     * The caller must already hold the lock through lock(); nothing here synchronizes the map.
     */
    @Override
    public void putNoLock(Object key, Object value) {
        ((HashMap) data).put(key, new WeakReference(value));
    }

    @Override
    public Object getNoLock(Object key) {
        final Reference<?> reference = (Reference<?>) ((HashMap) data).get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    /**
     * Removes the entry only if it currently maps to this same non-null instance. get and remove
     * take the lock again, which a ReentrantLock allows for the thread that holds it.
     */
    @Override
    public boolean detach(Object key, Object value) {
        ((ReentrantLock)extra).lock();
        try {
            if (get(key) != value || value == null) {
                return false;
            }
            remove(key);
            return true;
        } finally {
            ((ReentrantLock)extra).unlock();
        }
    }

    //-----------------------------Cache----------------------------------------------------

    public Map<com.bumptech.glide.load.Key, Object> selectMap(boolean purchase) {
        // Returns the stored map itself, so callers' writes change the cache; true picks extra and
        // false picks data.
        return (Map<com.bumptech.glide.load.Key, Object>) (purchase ? extra : data);
    }

    /**
     * The property is only null-checked, and the key comes from data. The default's type picks the
     * getter: an Integer default of 0 reads with getInt(key, 0). A null or other default throws
     * IllegalArgumentException.
     */
    public Object getValue(SharedPrefsSource thisRef, KProperty property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        Object defaultValue = extra;
        Object value;
        if (defaultValue instanceof Integer) {
            value =
                thisRef.preferences().getInt((String)(data), ((Number) extra).intValue());
        } else if (defaultValue instanceof Long) {
            value = thisRef.preferences().getLong((String)(data), ((Number) extra).longValue());
        } else if (defaultValue instanceof Float) {
            value = thisRef.preferences().getFloat((String) (data), ((Number) extra).floatValue());
        } else if (defaultValue instanceof Boolean) {
            value =
                thisRef.preferences().getBoolean((String)(data), ((Boolean) extra).booleanValue());
        } else if (defaultValue instanceof String) {
            value = thisRef.preferences().getString((String) (data), (String) (extra));
        } else {
            throw new IllegalArgumentException(
                StringBuilderFactory.create("getValue failed! key = ").append((String) data).append(", defaultValue = ").append(extra).toString());
        }
        return value;
    }

    /**
     * Reads up to six numbers into x1..y3 in order; further numbers are counted but ignored, and
     * missing ones stay 0. Only one command is drawn per call, chosen by lastCommand, and commands
     * with no branch below, such as S or A, draw nothing.
     */
    public void appendSegment(Path path, String lastCommand, StringTokenizer tokenizer) {
        int i = 0;
        float x1 = 0.0f;
        float y1 = 0.0f;
        float x2 = 0.0f;
        float y2 = 0.0f;
        float x3 = 0.0f;
        float y3 = 0.0f;
        try {
            while (tokenizer.hasMoreTokens()) {
                String s = tokenizer.nextToken();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "s");
                if (s.length() != 0) {
                    if (i == 0) {
                        x1 = Float.parseFloat(s);
                    }
                    if (i == 1) {
                        y1 = Float.parseFloat(s);
                    }
                    if (i == 2) {
                        x2 = Float.parseFloat(s);
                    }
                    if (i == 3) {
                        y2 = Float.parseFloat(s);
                    }
                    if (i == 4) {
                        x3 = Float.parseFloat(s);
                    }
                    if (i == 5) {
                        y3 = Float.parseFloat(s);
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            // A malformed number ends parsing; the values read so far are used
        }
        // For m the new point is relative to the previous move point: after M 10 20, m 5 5 gives
        // (15, 25).
        SVGAPoint point = currentPoint;
        if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "M")) {
            path.moveTo(x1, y1);
            point = new SVGAPoint(x1, y1, 0.0f);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "m")) {
            path.rMoveTo(x1, y1);
            point = new SVGAPoint(point.getX() + x1, point.getY() + y1, 0.0f);
        }
        currentPoint = point;

        if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "L")) {
            path.lineTo(x1, y1);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "l")) {
            path.rLineTo(x1, y1);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "C")) {
            path.cubicTo(x1, y1, x2, y2, x3, y3);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "c")) {
            path.rCubicTo(x1, y1, x2, y2, x3, y3);
        }

        if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "Q")) {
            path.quadTo(x1, y1, x2, y2);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "q")) {
            path.rQuadTo(x1, y1, x2, y2);
        }

        if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "H")) {
            // The y value comes from the last move point, because currentPoint tracks only moves.
            path.lineTo(x1, point.getY());
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "h")) {
            path.rLineTo(x1, 0.0f);
        }

        if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "V")) {
            path.lineTo(point.getX(), y1);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "v")) {
            path.rLineTo(0.0f, y1);
        }

        if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "Z")) {
            path.close();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(lastCommand, "z")) {
            path.close();
        }
    }

    /**
     * The value's runtime type picks the setter, so the stored preference type follows the value
     * and not the default. commit() writes synchronously and its result is discarded; null or
     * unsupported values throw.
     */
    public void setValue(SharedPrefsSource thisRef, KProperty property, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        if (value instanceof Integer) {
            thisRef.editor().putInt((String)(data), ((Number) value).intValue()).commit();
        } else if (value instanceof Long) {
            thisRef.editor().putLong((String)(data), ((Number) value).longValue()).commit();
        } else if (value instanceof Float) {
            thisRef.editor().putFloat((String) (data), ((Number) value).floatValue()).commit();
        } else if (value instanceof Boolean) {
            thisRef.editor().putBoolean((String)(data), ((Boolean) value).booleanValue()).commit();
        } else if (value instanceof String) {
            thisRef.editor().putString((String) (data), (String) (value)).commit();
        } else {
            throw new IllegalArgumentException(
                StringBuilderFactory.create("setValue failed! key = ").append((String) data).append(", value = ").append(value).toString());
        }
    }

    //-----------------------------WeakCache----------------------------------------------------

    @Override
    public void clear() {
        ((ReentrantLock)extra).lock();
        try {
            ((HashMap) data).clear();
        } finally {
            ((ReentrantLock)extra).unlock();
        }
    }

    /**
     * The reference is read under the lock but dereferenced after unlocking. Null means there is
     * no entry or the referent was collected.
     */
    @Override
    public Object get(Object key) {
        ((ReentrantLock)extra).lock();
        Reference<?> reference;
        try {
            reference = (Reference<?>) ((HashMap) data).get(key);
        } finally {
            ((ReentrantLock)extra).unlock();
        }
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    /**
     * Paired with unlock around putNoLock and getNoLock to run several operations under one hold.
     */
    @Override
    public void lock() {
        ((ReentrantLock)extra).lock();
    }

    /**
     * Only a weak reference is kept, so the value can be collected once nothing else holds it; the
     * map entry stays until it is removed or cleared.
     */
    @Override
    public void put(Object key, Object value) {
        ((ReentrantLock)extra).lock();
        try {
            ((HashMap) data).put(key, new WeakReference(value));
        } finally {
            ((ReentrantLock)extra).unlock();
        }
    }

    @Override
    public void remove(Object key) {
        ((ReentrantLock)extra).lock();
        try {
            ((HashMap) data).remove(key);
        } finally {
            ((ReentrantLock)extra).unlock();
        }
    }

    @Override
    public void unlock() {
        ((ReentrantLock)extra).unlock();
    }
}
