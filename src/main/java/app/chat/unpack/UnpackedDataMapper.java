/*
 * Turns robot users into UnpackedOtherData entries, one per user in iteration order, each with a
 * random amount and a timestamp up to 19 seconds before now.
 */
package app.chat.unpack;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import chat.db.RobotUser;

import kotlin.collections.CollectionsKt;

import kotlin.random.Random;

public final class UnpackedDataMapper {

    public static final UnpackedDataMapper instance = new UnpackedDataMapper();

    /**
     * min is inclusive and max exclusive, as in Kotlin's nextInt(from, until), which throws if max
     * is not above min. An empty list gives an empty result.
     */
    public static final List<Object> toUnpackedData(UnpackedDataMapper thiz, List robotUsers, int min, int max) {
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(robotUsers, 10));
        int index = 0;

        for (Iterator iterator = robotUsers.iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // Stops the loop with an exception if the counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            RobotUser user = (RobotUser) item;

            //随机数
            int amount = Random.Default.nextInt(min, max);
            // nextInt(20) gives 0 to 19, so a draw of 7 dates the entry 7000 ms in the past.
            long date = System.currentTimeMillis() - Random.Default.nextInt(20) * 1000L;

            result.add(new UnpackedOtherData(user.nickName, user.avatar, amount, date));
        }

        return result;
    }
}
