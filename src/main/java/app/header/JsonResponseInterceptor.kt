package app.header

import app.codec.AesCipher
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import app.util.StringDecryptor
import java.io.IOException

/**
 * OkHttp response interceptor that:
 *
 * 1. Decrypts the response body.
 * 2. Parses the JSON payload.
 * 3. Adds the HTTP status code and further fields to the JSON object.
 * 4. Replaces the response body with the modified JSON.
 *
 * For non-successful responses (e.g. 401 Unauthorized) the status is also
 * forced to 200 so the app layer can read the body.
 */
object JsonResponseInterceptor : okhttp3.Interceptor{

    /**
     * Helper: adds the HTTP status code to [json].
     */
    fun addStatusCode(json: JsonObject, response: Response) {
        json.addProperty(StringDecryptor.decrypt(""), response.code)
    }

    /**
     * Helper: decrypts the response body and parses it as JSON. On failure
     * returns null.
     */
    fun parseJsonBody(response: Response): JsonObject? {
        return try {
            val body = response.body
            val bodyString = if (body != null) {
                val decrypted = AesCipher.decrypt(response.peekBody(Long.MAX_VALUE).bytes())
                String(decrypted, kotlin.text.Charsets.UTF_8)
            } else {
                ""
            }
            JsonParser.parseString(bodyString).asJsonObject
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        try {
            when {
                originalResponse.isSuccessful -> {
                    // ── Success path: decrypt, inject metadata, re-encode ──
                    val json = parseJsonBody(originalResponse) ?: return originalResponse

                    json.addProperty(StringDecryptor.decrypt(""), 200)
                    addStatusCode(json, originalResponse)
                    json.addProperty(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))

                    val modifiedBody = json.toString().toResponseBody(null)
                    return originalResponse.newBuilder()
                        .body(modifiedBody)
                        .build()               // status code unchanged
                }

                originalResponse.code == 401 -> {
                    // ── Unauthorized: wrap error body in JSON, override to 200 ──
                    val json = parseJsonBody(originalResponse) ?: return originalResponse
                    addStatusCode(json, originalResponse)
                    val modifiedBody = json.toString().toResponseBody(null)
                    return originalResponse.newBuilder()
                        .code(200)             // 401 → 200 so app can read JSON
                        .body(modifiedBody)
                        .build()
                }

                else -> {
                    // ── Other failure (4xx/5xx): same treatment ──
                    val json = parseJsonBody(originalResponse) ?: return originalResponse
                    addStatusCode(json, originalResponse)
                    val modifiedBody = json.toString().toResponseBody(null)
                    return originalResponse.newBuilder()
                        .code(200)             // override to 200 for app processing
                        .body(modifiedBody)
                        .build()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return originalResponse
    }

}
