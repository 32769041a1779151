/*
 * Turns a Retrofit response body into T by reading all of its bytes, decoding them as UTF-8 and
 * parsing the text with the Gson adapter. The Gson instance and lenient flag given to the
 * constructor are not stored.
 */
package app.codec;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import app.util.StringDecryptor;

import kotlin.text.Charsets;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, boolean isLenient) {
        StringDecryptor.decrypt("");
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody billBody) throws IOException {
        // bytes() reads the whole body into memory at once, and an empty body parses to whatever
        // the adapter yields for an empty string.
        return adapter.fromJson(new String(billBody.bytes(), Charsets.UTF_8));
    }
}
