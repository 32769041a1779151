/*
 * Orders UnpackedOtherData by date, earliest first, through one shared instance.
 */
package app.chat.unpack;

import java.util.Comparator;

public final class UnpackedDateComparator implements Comparator {

    public static final UnpackedDateComparator instance = new UnpackedDateComparator();

    @Override
    public final int compare(Object first, Object second) {
        UnpackedOtherData left = (UnpackedOtherData) first;
        UnpackedOtherData right = (UnpackedOtherData) second;
        // With dates 7000 ms apart, left minus right is 7000, which places left after right.
        return (int) (left.date - right.date);
    }
}
