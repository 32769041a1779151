package app.codec

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import app.util.StringDecryptor
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

/**
 * Retrofit [Converter] that serializes a Java object to a JSON-formatted
 * HTTP request body and encrypts it unless [isSm] is set.
 *
 * @param T  The type being serialized.
 */
class JsonRequestBodyConverter<T> constructor(
    val gson: Gson,
    val adapter: TypeAdapter<T>,
    val isSm: Boolean        // when true the request body is sent unencrypted
) : Converter<T, RequestBody> {

    val MEDIA_TYPE = StringDecryptor.decrypt("").toMediaType()
    val CHARSET = Charset.forName(StringDecryptor.decrypt(""))

    /**
     * Serializes [value] to a JSON string via Gson, encodes it with [CHARSET],
     * encrypts those bytes unless [isSm] is set, and wraps them in a [RequestBody].
     */
    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), CHARSET)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        jsonWriter.close()

        // Read plain-text bytes from the buffer
        val plainBytes = buffer.readByteArray()

        // Encrypt the bytes unless the flag is set
        val finalBytes = if (!isSm) {
            AesCipher.encrypt(plainBytes)
        } else {
            plainBytes
        }

        return finalBytes.toRequestBody(MEDIA_TYPE)
    }
}
