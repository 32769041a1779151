/*
 * Sorts strings in descending natural order by swapping the operands of compareTo, so "b" comes
 * before "a". Non-String elements fail the cast.
 */
package app.clean.task2;

import java.util.Comparator;

public final class ReverseStringComparator implements Comparator {
    public static final ReverseStringComparator INSTANCE = new ReverseStringComparator();

    @Override
    public final int compare(Object first, Object second) {
        String firstString = (String) first;
        return ((String) second).compareTo(firstString);
    }

}
