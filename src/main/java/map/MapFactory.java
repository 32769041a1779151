package map;

import java.util.HashMap;

public final class MapFactory {
    public static HashMap singletonMap(final String key, final String value) {
        final HashMap params = new HashMap();
        params.put(key, value);
        return params;
    }
}
