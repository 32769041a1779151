/*
 * Builds tracking event records from a category, an action, an optional label, an optional numeric
 * value and an extra block. The companion's factories fill category and action from decrypted
 * literals and pass the caller's label or value through. Each factory stamps its event with the
 * current time through OptExtra, and ad events add ecpm and ad type to that block. cacheKey and
 * excludeKey build string identities from category, action and label only, so two events that
 * differ only in value or extra share a key.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import app.util.StringDecryptor
import java.io.Serializable

/**
 * Every property is nullable, so callers and both key methods must cope with a missing category,
 * action or label.
 */
@Keep
data class TrackEventParam(
    val category: String?,
    val action: String?,
    val opt_label: String?,
    val opt_value: Long?,
    val opt_extra: OptExtra?
) : Serializable {

    /**
     * Joins category, action and label with a constant separator. A null part is appended as the
     * text null, so a null label and a label spelled null give the same key. Value and extra are
     * left out, so two ad events that differ only in ecpm get the same key.
     */
    fun cacheKey(): String {
        return buildString {
            append(category)
            append("")
            append(action)
            append("")
            append(opt_label)
        }
    }

    /**
     * Joins the same three parts with underscores through string templates, again rendering nulls
     * as null. For example, category a, action b and a null label give a_b_null.
     */
    fun excludeKey(): String {
        return "${category}_${action}_${opt_label}"
    }

    /**
     * These constants are decrypted once, when the companion initializes. JvmField exposes them to
     * Java callers as plain static fields.
     */
    companion object {
        //分类
        @JvmField
        val category_app = StringDecryptor.decrypt("")
        @JvmField
        val category_page = StringDecryptor.decrypt("")
        @JvmField
        val category_config = StringDecryptor.decrypt("")
        @JvmField
        val category_scene = StringDecryptor.decrypt("")
        @JvmField
        val category_device = StringDecryptor.decrypt("")
        @JvmField
        val category_ad = StringDecryptor.decrypt("")
        @JvmField
        val category_h5 = StringDecryptor.decrypt("")

        //行为
        @JvmField
        val action_start = StringDecryptor.decrypt("")
        @JvmField
        val action_stop = StringDecryptor.decrypt("")
        @JvmField
        val action_show = StringDecryptor.decrypt("")
        @JvmField
        val action_get = StringDecryptor.decrypt("")
        @JvmField
        val action_reg = StringDecryptor.decrypt("")
        @JvmField
        val action_ping = StringDecryptor.decrypt("")
        @JvmField
        val action_view = StringDecryptor.decrypt("")

        /**
         * Picks one of two decrypted label literals depending on isFirst and leaves the value
         * null.
         */
        fun registerDevice(isFirst: Boolean): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(if (isFirst) "" else ""),
                null,
                optExtraTime()
            )
        }

        /**
         * The default label is decrypted at each call that omits name; a name that is passed
         * becomes the label unchanged.
         */
        fun configGet(name: String = StringDecryptor.decrypt("")): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                name,
                null,
                optExtraTime()
            )
        }

        /**
         * sourceType becomes the label and may be null.
         */
        fun appStart(sourceType: String?): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                sourceType,
                null,
                optExtraTime()
            )
        }

        /**
         * clearDuration goes into opt_value as is, and null is allowed.
         */
        fun appStop(sourceType: String?, clearDuration: Long?): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                sourceType,
                clearDuration,
                optExtraTime()
            )
        }

        fun pageShow(): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                null,
                optExtraTime()
            )
        }

        /**
         * Label and value are both null, so this event's cacheKey ends in null.
         */
        fun ping(): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                null,
                null,
                optExtraTime()
            )
        }

        /**
         * The caller's name becomes the action, unlike the factories with a fixed action. playTime
         * is widened from Int to Long, and JvmOverloads gives Java a two-argument form in which
         * playTime is null.
         */
        @JvmStatic
        @JvmOverloads
        fun device(name: String, sourceTag: String?, playTime: Int? = null): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                name,
                sourceTag,
                playTime?.toLong(),
                optExtraTime()
            )
        }

        /**
         * stayTime cannot be null here, so opt_value is always set; for example, 30 becomes 30L.
         */
        fun h5(stayTime: Int): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                stayTime.toLong(),
                optExtraTime()
            )
        }

        /**
         * Removes every occurrence of a decrypted substring from sceneName before using it as the
         * label. Kotlin's String.replace with a String argument matches literally, not as a regex.
         */
        @JvmStatic
        fun sceneExpose(sceneName: String): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                sceneName.replace(StringDecryptor.decrypt(""), ""),
                null,
                optExtraTime()
            )
        }

        /**
         * Strips the label the same way sceneExpose does and also stores playTime as the value.
         */
        fun sceneShow(name: String, playTime: Int): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                name.replace(StringDecryptor.decrypt(""), ""),
                playTime.toLong(),
                optExtraTime()
            )
        }

        /**
         * The caller supplies the action and label, and errorCode goes into opt_value. OptExtra is
         * built directly so that ecpm and ad_type sit beside the timestamp.
         */
        @JvmStatic
        @JvmOverloads
        fun ad(
            action: String,
            sourceTag: String,
            errorCode: Int? = null,
            ecpm: Double? = null,
            ad_type: Int? = null
        ): TrackEventParam {
            return TrackEventParam(
                StringDecryptor.decrypt(""),
                action,
                sourceTag,
                errorCode?.toLong(),
                OptExtra(
                    event_time = System.currentTimeMillis(),
                    ecpm = ecpm,
                    ad_type = ad_type
                )
            )
        }

        /**
         * Runs once per factory call, so each event's event_time is the wall-clock time in
         * milliseconds at the moment it was built.
         */
        private fun optExtraTime(): OptExtra {
            return OptExtra(event_time = System.currentTimeMillis())
        }
    }

    /**
     * event_time defaults to 0 when the block is built without it. Among the factories shown, only
     * ad sets ecpm and ad_type.
     */
    data class OptExtra(
        val event_time: Long = 0L,
        val ecpm: Double? = null,
        val ad_type: Int? = null
    ) : Serializable
}
