/*
 * Rebuilds emoji spans on a Spannable. It first strips existing EmojiSpans, so repeated calls do
 * not stack spans. It then covers each "[emoji_N]" token with an EmojiSpan for the drawable of the
 * same name. Looked-up ids stay in an object-wide cache across calls.
 */
package emoji

import android.content.Context
import android.text.Spannable
import android.text.Spanned

object EmojiSpanHelper {

    private val resourceIdCache = mutableMapOf<String, Int>()

    fun replaceEmojiText(context: Context, spannable: Spannable) {
        spannable.getSpans(0, spannable.length, EmojiSpan::class.java).forEach {
            spannable.removeSpan(it)
        }
        Regex("\\[emoji_\\d+]").findAll(spannable).forEach {// 查找表情
            // Strips the brackets, for example "[emoji_12]" becomes "emoji_12".
            val name = it.value.substring(1, it.value.length - 1)
            var resId = resourceIdCache[name]
            if (resId == null) {
                // A 0 result is cached as well, so an unknown name is looked up only once. An
                // exception is not cached.
                resId = try {
                    context.resources.getIdentifier(name, "drawable", context.packageName)
                        .also { resId -> resourceIdCache[name] = resId }
                } catch (e: Exception) {
                    0
                }
            }
            if (resId == 0) {
                return@forEach
            }
            val drawable = EmojiSpan(context, resId)
            // range.last is inclusive, so 1 is added to get the exclusive end. A token at 0 to 9
            // gets a span over 0 to 10.
            spannable.setSpan(
                drawable, it.range.first, it.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
