/*
 * Compares two ChatMessageEntity rows by their time field with compareValues; the cast throws for
 * any other element type.
 */
package chat.db;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders messages by ascending time.
 */
public final class LatestPageComparator<T> implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ComparisonsKt.compareValues(((ChatMessageEntity) object).time, ((ChatMessageEntity) object2).time);
    }
}
