/*
 * Property delegate that reads a value for an activity from the extras of its launching Intent,
 * falling back to a default. The lookup uses IntentReflection to read the raw map inside the
 * extras Bundle instead of typed Bundle getters. The first non-null result, or else the default,
 * is kept in cachedValue so later reads skip the intent.
 */
package app.extras;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.reflect.KProperty;

public final class IntentExtraDelegate<T> {
    public T cachedValue;
    public final T defaultValue;
    public final String key;

    public IntentExtraDelegate(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T getValue(Activity thisRef, KProperty<?> property) {
        T found;
        Map map;
        T extra;
        Object mapObject;
        Bundle bundle;
        // With a non-null default, the first call always fills cachedValue. With a null default
        // and no extra, every call repeats the lookup.
        T value = this.cachedValue;
        if (value == null) {
            Intent intent = thisRef.getIntent();
            if (intent != null) {
                String key = this.key;
                IntentReflection intentReflection = IntentReflection.INSTANCE;
                // Reads the extra straight from the backing map of the intent's extras Bundle
                try {
                    // A null lookup member or any reflective failure yields a null map, which is
                    // treated as the extra being absent.
                    Field bundleMapField = (Field) IntentReflection.bundleMapField.getValue();
                    if (bundleMapField == null) {
                        mapObject = null;
                    } else {
                        Field intentExtrasField = (Field) IntentReflection.intentExtrasField.getValue();
                        if (intentExtrasField == null) {
                            bundle = null;
                        } else {
                            Object extras = intentExtrasField.get(intent);
                            bundle = extras instanceof Bundle ? (Bundle) extras : null;
                        }
                        if (bundle != null) {
                            Method unparcelMethod = (Method) IntentReflection.unparcelMethod.getValue();
                            if (unparcelMethod != null) {
                                unparcelMethod.invoke(bundle, new Object[0]);
                            }
                        }
                        mapObject = bundleMapField.get(bundle);
                    }
                    map = mapObject instanceof Map ? (Map) mapObject : null;
                } catch (Exception e) {
                    e.printStackTrace();
                    map = null;
                }
                if (map == null) {
                    found = null;
                } else {
                    // The cast to T is unchecked, so a stored value of another type fails only
                    // where the caller uses it.
                    found = (T) map.get(key);
                }
                if (found == null) {
                    extra = null;
                } else {
                    extra = found;
                }
                if (extra != null) {
                    this.cachedValue = extra;
                    value = extra;
                }
            }
            if (value == null) {
                value = this.defaultValue;
                this.cachedValue = value;
            }
        }
        return (T) value;
    }
}
