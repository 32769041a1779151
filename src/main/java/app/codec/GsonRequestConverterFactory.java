/*
 * A Retrofit converter factory that serializes request bodies and parses response bodies with one
 * shared Gson instance. For each type Retrofit asks about, it looks up a Gson TypeAdapter and
 * hands it, with the Gson instance and the lenient flag, to JsonRequestBodyConverter for request
 * bodies or GsonResponseBodyConverter for response bodies. The factory keeps only its two final
 * fields, so it holds no state that changes between calls.
 */
package app.codec;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.util.StringDecryptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonRequestConverterFactory extends Converter.Factory {

    public final Gson gson;

    public final boolean lenient;

    public GsonRequestConverterFactory(Gson gson, boolean lenient) {
        StringDecryptor.decrypt("");
        this.gson = gson;
        this.lenient = lenient;
    }

    /**
     * Never returns null, so Retrofit accepts this factory for every body type it is offered,
     * whatever the annotations.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        Gson currentGson = gson;
        boolean isLenient = lenient;
        return new JsonRequestBodyConverter<>(currentGson, adapter, isLenient);
    }

    /**
     * The lenient flag and Gson are passed on, but the response converter shown here keeps only
     * the adapter.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] methodAnnotations,
                                                            Retrofit retrofit) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        Gson gson1 = gson;
        boolean isLenient = lenient;
        return new GsonResponseBodyConverter<>(gson1, adapter, isLenient);
    }

}
