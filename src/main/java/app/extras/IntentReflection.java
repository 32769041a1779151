/*
 * Holds three reflection handles for reading Intent extras: the Intent's extras field, the
 * Bundle's backing map field and its unparcel method.
 */
package app.extras;

import android.content.Intent;
import android.os.BaseBundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reflective handles into Intent and its extras Bundle, each looked up once; null when the
 * platform has no such member.
 */
public final class IntentReflection {
    public static final IntentReflection INSTANCE = new IntentReflection();

    /**
     * Any failure during lookup, including access or security errors, yields null, so every user
     * must check the value before use.
     */
    public static final Lazy<Field> bundleMapField = LazyKt.lazy(() -> {
        try {
            Field field = BaseBundle.class.getDeclaredField("mMap");
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            return null;
        }
    });

    public static final Lazy<Field> intentExtrasField = LazyKt.lazy(() -> {
        try {
            Field field = Intent.class.getDeclaredField("mExtras");
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            return null;
        }
    });

    /**
     * A bundle still holding parcel data leaves its map unfilled until unparcel runs, so reading
     * mMap without it may see nothing.
     */
    public static final Lazy<Method> unparcelMethod = LazyKt.lazy(() -> {
        try {
            Method method = BaseBundle.class.getDeclaredMethod("unparcel");
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            return null;
        }
    });
}
