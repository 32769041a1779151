/*
 * Builds the rows for the unpacked page. The self row carries the given name, avatar and amount,
 * plus the SDK coin balance and its yuan value. The other row uses the SDK user's name and avatar.
 * Nine city users follow, given amounts in fixed bands and then sorted.
 */
package app.chat.unpack

import app.chat.task.ChatRepo
import app.hongbao.HongBaoLite
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import kotlin.math.max

suspend fun pageData(name: String, avatar: String, amount: Int): List<Any> {
    val sdk = HongBaoLite.getInstance()
        ?: throw Exception("\u8bf7\u5148\u5728Application\u4e2d\u8fdb\u884cSDK\u521d\u59cb\u5316:HongBaoLite.init()")
    val coin = sdk.coin()
    var coinCNY: String
    if (coin > 0) {
        // Coins convert at 10000 per yuan with two decimals, so 12345 becomes 1.23. Any balance
        // from 1 to 99 shows as 0.01, so a balance like 40 never displays as 0.00.
        coinCNY = if (coin < 100) "0.01" else DecimalFormat("#0.00").format(
            coin / 10000f
        )
    } else {
        coinCNY = "0.00"
    }
    val selfData: Any = UnpackedSelfData(name, avatar, amount, coin.toString(), coinCNY, "99.99%")
    // The band base is at least 100: an amount of 30 gives bands around 90 to 110, 500 to 600 and
    // 1000 to 1100.
    val max = max(100, amount)

    var dataList: MutableList<Any> = ArrayList()

    // two entries near the base amount, six at 5-6x and one at 10-11x
    val cityUser = ChatRepo.takeCityUserRandom(9)
    // The sublists need at least nine users back; fewer would make subList throw
    // IndexOutOfBoundsException.
    val list2 = UnpackedDataMapper.toUnpackedData(UnpackedDataMapper.instance, cityUser.subList(0, 2), max - 10, max + 10)
    val list3 = UnpackedDataMapper.toUnpackedData(UnpackedDataMapper.instance, cityUser.subList(2, 8), max * 5, max * 6)
    val list4 = UnpackedDataMapper.toUnpackedData(UnpackedDataMapper.instance, cityUser.subList(8, 9), max * 10, max * 11)
    dataList.addAll(list2)
    dataList.addAll(list3)
    dataList.addAll(list4)
    if (dataList.size > 1) {
        Collections.sort(dataList, UnpackedDateComparator.instance)
    }

    val otherData: Any = UnpackedOtherData(
        (HongBaoLite.getInstance()
            ?: throw Exception("\u8bf7\u5148\u5728Application\u4e2d\u8fdb\u884cSDK\u521d\u59cb\u5316:HongBaoLite.init()")).userName,
        (HongBaoLite.getInstance()
            ?: throw Exception("\u8bf7\u5148\u5728Application\u4e2d\u8fdb\u884cSDK\u521d\u59cb\u5316:HongBaoLite.init()")).userAvatarUrl,
        amount, System.currentTimeMillis()
    )
    // The result always has the self row first, the other row second, and then the sorted city
    // rows.
    val finalList: MutableList<Any> = ArrayList()
    finalList.add(selfData)
    finalList.add(otherData)
    finalList.addAll(dataList)
    return finalList
}
