/*
 * Sets up the app's network and key-value storage. A static initializer builds one OkHttpClient
 * with 10-second timeouts and two interceptors; create builds Retrofit services on that client for
 * any base URL. An MMKV store, opened lazily through MmkvInitializer, backs the version flag and
 * stamp reads. appContext must be assigned before getContext or getVersionKey is called. addHeader
 * writes into the static HeaderInterceptor.extraHeaders.
 */
package app.header;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.util.StringDecryptor;

import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import kotlin.LazyKt;
import kotlin.Lazy;


import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressLint("StaticFieldLeak")
public final class ServiceFactory {
    /**
     * Kotlin's lazy with no mode is synchronized, so the store is opened only once even if several
     * threads touch it first.
     */
    public static final Lazy storeDelegate = LazyKt.lazy(MmkvInitializer.INSTANCE);
    public static final MediaType mediaType;
    public static final OkHttpClient httpClient;
    public static String primaryValue;
    public static String secondaryValue;
    public static Context appContext;
    public static String appTag;
    public static String channel;
    /** The environment-check codes found at start ("/"-joined, "" when none). */
    public static String checkResult = "";
    /** The A/B-test version sent while the server has given none. */
    public static String defaultAbTestV = "";
    /** The app id sent in the request header (HeaderBean.App.id). */
    public static String keyPrefix = "";
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public static String currentValue = "";

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // OkHttp runs application interceptors in the order they were added, so HeaderInterceptor
        // sees each request before JsonResponseInterceptor.
        OkHttpClient.Builder addInterceptor = builder.connectTimeout(10, timeUnit).readTimeout(10, timeUnit).writeTimeout(10, timeUnit).retryOnConnectionFailure(true).followRedirects(true).addInterceptor(HeaderInterceptor.INSTANCE).addInterceptor(JsonResponseInterceptor.INSTANCE);
        mediaType = MediaType.Companion.parse(StringDecryptor.decrypt(""));
        httpClient = addInterceptor.build();
    }

    public static final <T> T create(String str, Class<T> cls) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        // A fresh Gson is made on every call. Retrofit rejects a base URL whose path does not end
        // in '/', so str must end with a slash.
        Gson gson = new Gson();
        StringDecryptor.decrypt("");
        OkHttpClient client = httpClient;
        Objects.requireNonNull(client, "client == null");
        // API methods are suspend functions (Retrofit's own call adapter); bodies go through the
        // app's converter, which encrypts them.
        return new Retrofit.Builder().client(client).baseUrl(str)
                .addConverterFactory(new app.codec.GsonRequestConverterFactory(gson, false))
                .build().create(cls);
    }

    // Bit 0 of the mask replaces z with false.
    public static boolean getVersionKeyWithDefault$default(ServiceFactory serviceFactory, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        // The flag is read under the key built by getVersionKey and defaults to false when absent.
        // For example, z true with mask 1 reads the key ending in _false.
        return serviceFactory.getStore().decodeBool(serviceFactory.getVersionKey(z), false);
    }

    /** The first-install time stamp that BaseApplication stores, "" until stored. */
    public final String getStamp() {
        String value = getStore().decodeString(StringDecryptor.decrypt(""), "");
        // The fallback to "" keeps the result non-null even if decodeString returns null.
        return value != null ? value : "";
    }

    public final String getVersionKey(boolean z) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(""));
            // The key is a prefix, then versionName, '_' and z; versionName "2.1" with z false
            // gives a key ending in "2.1_false". A null versionName is appended as "null".
            sb.append(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
            sb.append('_');
            sb.append(z);
            String sb2 = sb.toString();
            return sb2;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only ends the method for Java's flow rules, so
            // callers see the original exception, such as NameNotFoundException, unwrapped.
            throw sneakyThrow(th);
        }
    }

    public final void addHeader(String str, String str2) {
        StringDecryptor.decrypt("");
        // Only the value is null-checked here; the key str is passed on without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, StringDecryptor.decrypt(""));
        HeaderInterceptor headerInterceptor = HeaderInterceptor.INSTANCE;
        HeaderInterceptor.extraHeaders.put(str, str2);
    }

    public final MMKV getStore() {
        // The first call runs MmkvInitializer and opens the store; later calls return the same
        // instance.
        return (MMKV) storeDelegate.getValue();
    }

    public final Context getContext() {
        Context context = appContext;
        // A null here means appContext was never set. The Kotlin helper then throws, so the throw
        // null below is never reached.
        if (context != null) {
            return context;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(""));
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable leaves unwrapped and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
