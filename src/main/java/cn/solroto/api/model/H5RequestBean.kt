/*
 * Request description with nullable url, method and body strings. fromJson builds it from JSON
 * through Gson.
 */
package cn.solroto.api.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class H5RequestBean(
    val url: String?,
    val method: String?,
    val data: String?
) : Serializable {

    companion object {
        fun fromJson(jsonStr: String): H5RequestBean? {
            // Catching Throwable means malformed JSON yields null after printing the stack trace,
            // rather than throwing.
            return try {
                Gson().fromJson(
                    jsonStr,
                    object : TypeToken<H5RequestBean>() {}.type
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }
}
