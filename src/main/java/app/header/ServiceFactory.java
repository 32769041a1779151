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

import o0O0Oo0o.Oooo000_2;
import o0O0Oo0o.o00000OO_2;
import o0O0Oo0o.o00000O_2;
import o0O0Oo0o.o0O0O00_2;
import o0O0Oo0o.o0OOO0o_2;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

@SuppressLint("StaticFieldLeak")
public final class ServiceFactory {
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
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public static String currentValue = "";

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder addInterceptor = builder.connectTimeout(10, timeUnit).readTimeout(10, timeUnit).writeTimeout(10, timeUnit).retryOnConnectionFailure(true).followRedirects(true).addInterceptor(HeaderInterceptor.INSTANCE).addInterceptor(JsonResponseInterceptor.INSTANCE);
        mediaType = MediaType.Companion.get(StringDecryptor.decrypt(""));
        httpClient = addInterceptor.build();
    }

    public static final <T> T create(String str, Class<T> cls) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        o0O0O00_2 platform = o0O0O00_2.OooO0OO;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler == null");
        arrayList2.add(new o0O0Oo.OooOOO_2(scheduler, false));
        Gson gson = new Gson();
        StringDecryptor.decrypt("");
        arrayList.add(new app.codec.GsonRequestConverterFactory(gson, false));
        OkHttpClient client = httpClient;
        Objects.requireNonNull(client, "client == null");
        HttpUrl httpUrlOrNull = HttpUrl.get(str);
        Objects.requireNonNull(httpUrlOrNull, "baseUrl == null");
        List<String> pathSegments = httpUrlOrNull.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrlOrNull);
        }
        Executor callbackExecutor = platform.OooO00o();
        ArrayList arrayList3 = new ArrayList(arrayList2);
        Oooo000_2 defaultAdapterFactory = new Oooo000_2(callbackExecutor);
        List singletonList = platform.OooO00o
                ? Arrays.asList(new o0O0Oo0o.OooOOO_2.OooO00o_2[]{o0O0Oo0o.OooOo00_2.OooO00o, defaultAdapterFactory})
                : Collections.singletonList(defaultAdapterFactory);
        arrayList3.addAll(singletonList);
        ArrayList arrayList4 = new ArrayList(arrayList.size() + 1 + (platform.OooO00o ? 1 : 0));
        arrayList4.add(new o0O0Oo0o.OooOO0O_2());
        arrayList4.addAll(arrayList);
        List singletonList2 = platform.OooO00o ? Collections.singletonList(o0OOO0o_2.OooO00o) : Collections.emptyList();
        arrayList4.addAll(singletonList2);
        o00000OO_2 retrofit = new o00000OO_2(client, httpUrlOrNull, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), callbackExecutor, false);
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(cls);
        while (!arrayDeque.isEmpty()) {
            Class cls2 = (Class) arrayDeque.removeFirst();
            if (cls2.getTypeParameters().length > 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls2.getName());
                if (cls2 != cls) {
                    sb.append(" which is an interface of ");
                    sb.append(cls.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls2.getInterfaces());
        }
        if (retrofit.OooO0oO) {
            o0O0O00_2 defaultMethodPlatform = o0O0O00_2.OooO0OO;
            for (Method method : cls.getDeclaredMethods()) {
                if (!(defaultMethodPlatform.OooO00o && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.OooO0O0(method);
                }
            }
        }
        Object newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new o00000O_2(retrofit, cls));
        T t = (T) newProxyInstance;
        return t;
    }

    // Bit 0 of the mask replaces z with false.
    public static boolean getVersionKeyWithDefault$default(ServiceFactory serviceFactory, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        return serviceFactory.getStore().decodeBool(serviceFactory.getVersionKey(z), false);
    }

    /** The first-install time stamp that BaseApplication stores, "" until stored. */
    public static String getInstallTime() {
        return INSTANCE.getValue2();
    }

    public final String getValue2() {
        String value = getStore().decodeString(StringDecryptor.decrypt(""), "");
        return value != null ? value : "";
    }

    public final String getVersionKey(boolean z) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(""));
            sb.append(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
            sb.append('_');
            sb.append(z);
            String sb2 = sb.toString();
            return sb2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void addHeader(String str, String str2) {
        StringDecryptor.decrypt("");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, StringDecryptor.decrypt(""));
        HeaderInterceptor headerInterceptor = HeaderInterceptor.INSTANCE;
        HeaderInterceptor.extraHeaders.put(str, str2);
    }

    public final MMKV getStore() {
        return (MMKV) storeDelegate.getValue();
    }

    public final Context getContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(""));
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
