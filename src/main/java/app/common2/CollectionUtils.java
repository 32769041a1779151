/*
 * Null-safe emptiness checks: a null collection or map counts as empty.
 */
package app.common2;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {
    public static boolean isEmpty(final Collection<?> list) {
        return (list == null || list.isEmpty());
    }


    public static boolean isEmpty(final Map<?, ?> map) {
        return (map == null || map.isEmpty());
    }
}
