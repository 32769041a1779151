/*
 * Process-wide map from string keys to AdInfo, iterated in insertion order.
 */
package adprovider;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ad.info.AdInfo;


public final class AdRegistry {

    public static final AdRegistry INSTANCE = null;


    public static final Map<String, AdInfo> cache = new LinkedHashMap<>();
}
