/*
 * Adds device, app, market, location and risk details plus a timestamp-and-nonce signature to each
 * request passing through this OkHttp interceptor. buildHeaderBean gathers identifiers from the
 * telephony service, network interfaces, system settings, the package manager, an MMKV instance
 * and the ServiceFactory store, turning blank values into null through TrackUtils.nullIfBlank.
 * intercept serializes that bean with the shared null-keeping Gson, encrypts it with AesCipher and
 * sets it as a header. It then applies extraHeaders, rewrites the User-Agent and adds a JSON list
 * of time and nonce together with a hex digest over them. The single INSTANCE and the static
 * extraHeaders map are shared by every request.
 */
package app.header;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.solroto.api.model.HeaderBean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import lombok.SneakyThrows;

import builder.StringBuilderFactory;

import app.codec.AesCipher;
import codec.SignHelper;



import app.util.StringDecryptor;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    /**
     * Shared instance; the interceptor has no instance fields, so one object can serve every call.
     */
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    /**
     * Applied to each request before the generated headers, so a generated header with the same
     * name replaces the value taken from here; insertion order is kept.
     */
    public static final Map<String, String> extraHeaders = new LinkedHashMap<String, String>();

    /**
     * serializeNulls writes every null field of the bean as an explicit JSON null instead of
     * dropping it, so the encrypted header carries the same keys whether or not a value was found.
     */
    public static final Gson gson = new GsonBuilder().serializeNulls().create();

    @SneakyThrows
    public final HeaderBean buildHeaderBean() throws java.net.SocketException {
        // Mode 2 is the MMKV multi-process mode, so values written by other processes of the app
        // are read here.
        MMKV mmkv = MMKV.mmkvWithID(StringDecryptor.decrypt(""), 2);
        Object systemService = ServiceFactory.INSTANCE.getContext()
                .getSystemService(StringDecryptor.decrypt(""));
        if (systemService == null) {
            throw new IOException(StringDecryptor.decrypt(""));
        }
        TelephonyManager telephonyManager = (TelephonyManager) systemService;
        String imei = "";
        try {
            // getImei exists from API 26, older releases use getDeviceId; a SecurityException from
            // a missing permission is swallowed, leaving the empty string that nullIfBlank turns
            // into null.
            if (Build.VERSION.SDK_INT >= 26) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
        } catch (Exception ignore) {
            //do nothing
        }
        imei = TrackUtils.nullIfBlank(imei);
        String androidId = TrackUtils.nullIfBlank(mmkv.decodeString(StringDecryptor.decrypt("")));

        String mac = "";
        String key = StringDecryptor.decrypt("");
        // the first matching interface with a usable address wins; without one the address stays empty
        boolean found = false;
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            try {
                // Only interfaces whose name contains the decoded marker, ignoring case, are
                // examined.
                if (StringsKt.contains(nif.getName(), StringDecryptor.decrypt(""), true)) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes != null) {
                        StringBuilder macSb = new StringBuilder();
                        for (byte b : macBytes) {
                            macSb.append(String.format(StringDecryptor.decrypt(""), b));
                        }
                        if (macSb.length() > 0) {
                            // The format is applied per byte and the last character of the joined
                            // text is dropped, which removes a trailing separator when the format
                            // adds one after each byte.
                            macSb.deleteCharAt(macSb.length() - 1);
                        }
                        mac = macSb.toString().toUpperCase(Locale.ROOT);
                        if (StringsKt.isBlank(mac)) {
                            continue;
                        }
                        // An address equal to the decoded key counts as unusable, so the search
                        // moves on to the next interface.
                        if (mac.equals(key)) {
                            continue;
                        }
                        found = true;
                        break;
                    }
                }
            } catch (Exception ignore) {
                //do nothing
            }
        }
        // Needed because a rejected candidate can still be held in mac after the loop runs out.
        if (!found) {
            mac = "";
        }

        mac = TrackUtils.nullIfBlank(mac);

        String setting = "";
        try {
            setting = Settings.System.getString(ServiceFactory.INSTANCE.getContext()
                    .getContentResolver(), StringDecryptor.decrypt(""));
        } catch (Exception ignore) {
            //do nothing
        }
        setting = TrackUtils.nullIfBlank(setting);

        String serial = TrackUtils.nullIfBlank(mmkv.decodeString(StringDecryptor.decrypt("")));

        String boot = TrackUtils.nullIfBlank(mmkv.decodeString(StringDecryptor.decrypt("")));

        PackageInfo packageInfo = null;
        try {
            packageInfo = ServiceFactory.INSTANCE.getContext().getPackageManager()
                    .getPackageInfo(ServiceFactory.INSTANCE.getContext().getPackageName(), 0);
        } catch (Exception ignore) {
            //do nothing
        }

        // A missing stored location becomes a Location of all nulls, so the location object itself
        // is never null in the JSON.
        HeaderBean.Location location = mmkv.decodeParcelable(StringDecryptor.decrypt(""), HeaderBean.Location.class);
        if (location == null) {
            location = new HeaderBean.Location(null, null, null, null, null, null);
        }

        String atId = TrackUtils.nullIfBlank(mmkv.decodeString(StringDecryptor.decrypt("")));
        String refer = TrackUtils.nullIfBlank(mmkv.decodeString(StringDecryptor.decrypt("")));

        Integer lastInstallDays = null;
        // contains is checked first so an absent count stays null instead of reading as the store
        // default.
        if (ServiceFactory.INSTANCE.getStore().contains(StringDecryptor.decrypt(""))) {
            lastInstallDays = ServiceFactory.INSTANCE.getStore().decodeInt(StringDecryptor.decrypt(""));
        }
        HeaderBean.Market market = new HeaderBean.Market(ServiceFactory.appTag, refer);

        String storeBaseUrl = ServiceFactory.INSTANCE.getStore().decodeString(StringDecryptor.decrypt(""));
        // A null lookup is mapped to empty before nullIfBlank, so both absent and blank values end
        // up null; the same pattern repeats below.
        storeBaseUrl = TrackUtils.nullIfBlank(storeBaseUrl == null ? "" : storeBaseUrl);

        String storeConfigUrl = ServiceFactory.INSTANCE.getStore().decodeString(StringDecryptor.decrypt(""));
        storeConfigUrl = TrackUtils.nullIfBlank(storeConfigUrl == null ? "" : storeConfigUrl);

        String stamp = TrackUtils.nullIfBlank(ServiceFactory.INSTANCE.getStamp());

        // Falls back to ServiceFactory.defaultAbTestV when nothing is stored.
        String abTestV = ServiceFactory.INSTANCE.getStore().getString(StringDecryptor.decrypt(""), ServiceFactory.defaultAbTestV);
        abTestV = TrackUtils.nullIfBlank(abTestV == null ? "" : abTestV);

        String bidCode = ServiceFactory.INSTANCE.getStore().getString(StringDecryptor.decrypt(""), "");
        bidCode = TrackUtils.nullIfBlank(bidCode == null ? "" : bidCode);

        Integer warmCount = null;
        // As with lastInstallDays, an unset count stays null rather than becoming the default 0.
        if (ServiceFactory.INSTANCE.getStore().contains(StringDecryptor.decrypt(""))) {
            warmCount = ServiceFactory.INSTANCE.getStore().getInt(StringDecryptor.decrypt(""), 0);
        }

        String warmData = ServiceFactory.INSTANCE.getStore().getString(StringDecryptor.decrypt(""), "");
        warmData = TrackUtils.nullIfBlank(warmData == null ? "" : warmData);

        // Fields that are not gathered are passed as null and still appear in the JSON because of
        // serializeNulls.
        return new HeaderBean(
                new HeaderBean.Device(
                        imei,
                        androidId,
                        mac,
                        setting,
                        serial,
                        boot,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        storeBaseUrl,
                        null,
                        storeConfigUrl
                ),
                null,
                new HeaderBean.App(
                        ServiceFactory.keyPrefix,
                        ServiceFactory.INSTANCE.getContext().getPackageName(),
                        packageInfo == null || packageInfo.versionName == null
                                ? StringDecryptor.decrypt("") : packageInfo.versionName,
                        packageInfo == null ? 0 : packageInfo.versionCode,
                        atId,
                        stamp
                ),
                market,
                location,
                new HeaderBean.Risk(
                        lastInstallDays,
                        abTestV,
                        bidCode,
                        warmCount,
                        warmData
                )
        );
    }


    /**
     * Header order matters: extraHeaders first, then the encrypted bean and a fixed header, the
     * User-Agent, and last the signature pair; header() replaces any earlier value with the same
     * name, so later steps win.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The bean is rebuilt for each request, so the header reflects the current stored values.
        String header = gson.toJson(buildHeaderBean());
        byte[] bytes = header.getBytes(Charsets.UTF_8);
        byte[] encryptBytes = AesCipher.encrypt(bytes);
        header = new String(encryptBytes, Charsets.UTF_8);
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
            requestBuilder.header(entry.getKey(), entry.getValue());
        }
        requestBuilder.header(StringDecryptor.decrypt(""), header);
        requestBuilder.header(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        String USER_AGENT = StringDecryptor.decrypt("");
        Context context = ServiceFactory.INSTANCE.getContext();
        // The User-Agent starts from a system property, treated as empty when unset.
        String property = System.getProperty(StringDecryptor.decrypt(""));
        if (property == null) {
            property = "";
        }
        // printable ASCII is kept as is, every other char is escaped
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < property.length(); i++) {
            char c = property.charAt(i);
            // Characters 32 to 126 pass through unchanged; any other character, such as 'é' (233),
            // is written through the decoded format with its code as an int.
            if (c > 31 && c < 127) {
                buffer.append(c);
            } else {
                buffer.append(String.format(StringDecryptor.decrypt(""), (int) c));
            }
        }
        String userAgentValue = buffer.toString();
        StringsKt.indexOf(userAgentValue, ' ', 0, false);
        // An empty property still splits into one empty token, so set(0) always has an element to
        // replace. For "Dalvik/2.1.0 (Linux; U; Android 13)" the first token becomes
        // package/version and the tag token is appended at the end.
        List<String> mutableList = CollectionsKt.toMutableList(StringsKt.split(userAgentValue, new char[]{' '}, false, 0));
        StringBuilder appVersion = new StringBuilder().append(context.getPackageName()).append('/');
        StringDecryptor.decrypt("");
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "";
        }
        mutableList.set(0, appVersion.append(version).toString());
        String tagPrefix = StringDecryptor.decrypt("");
        String tagValue = ServiceFactory.INSTANCE.getStore().decodeString(StringDecryptor.decrypt(""));
        // A missing stored tag still appends the prefix on its own.
        mutableList.add(tagPrefix + (tagValue == null ? "" : tagValue));
        // Rejoined with single spaces; limit -1 means the list is never truncated.
        userAgentValue = CollectionsKt.joinToString(mutableList, " ", "", "", -1, "...", null);
        requestBuilder.header(USER_AGENT, userAgentValue);

        String[] parts = new String[2];
        parts[0] = String.valueOf(System.currentTimeMillis());
        int signFlag = SignHelper.flag;
        String alphabet = StringDecryptor.decrypt("");
        Random random = new Random();
        StringBuilder nonceBuilder = new StringBuilder();
        // The nonce is 16 characters drawn uniformly from the decoded alphabet with
        // java.util.Random.
        for (int i = 0; i < 16; i++) {
            nonceBuilder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        String nonce = nonceBuilder.toString();
        parts[1] = nonce;
        List<String> partList = CollectionsKt.listOf(parts);
        String partsJson;
        try {
            // Serializes the time and nonce as a JSON array; if that throws, an empty string is
            // sent instead.
            partsJson = new Gson().toJson(partList);
        } catch (Throwable e) {
            e.printStackTrace();
            partsJson = "";
        }
        // the signature covers the sorted parts together with a fixed value
        ArrayList<String> signParts = new ArrayList<>(partList);
        // The fixed value is added only if neither part already equals it; its position does not
        // matter because the list is sorted next.
        if (!signParts.contains(StringDecryptor.decrypt(""))) {
            signParts.add(0, StringDecryptor.decrypt(""));
        }
        signFlag = SignHelper.flag;
        // Natural String order, so the concatenated text depends only on the values and not on the
        // order they were added.
        Collections.sort(signParts);
        StringBuilder joined = new StringBuilder();
        for (String part : signParts) {
            joined.append(part);
        }
        byte[] digest;
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecryptor.decrypt(""));
            // getBytes uses the platform default charset, which on Android is UTF-8.
            instance.update(joined.toString().getBytes());
            digest = instance.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            digest = null;
        }
        String hash = "";
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xff reads the byte as unsigned, e.g. -1 gives "ff"; a single hex digit
            // is preceded by the decoded padding string so each byte keeps its own width.
            String hex = Integer.toHexString(digest[i] & 0xff);
            if (hex.length() == 1) {
                hash = StringBuilderFactory.create(hash).append(StringDecryptor.decrypt("")).append(hex).toString();
            } else {
                hash = hash + hex;
            }
        }
        // The two headers carry the JSON list of time and nonce and the digest computed over those
        // values with the fixed value added.
        Map<String, String> map = MapsKt.mapOf(
                new Pair<>(StringDecryptor.decrypt(""), partsJson),
                new Pair<>(StringDecryptor.decrypt(""), hash)
        );
        for (Map.Entry<String, String> entry : map.entrySet()) {
            requestBuilder.header(entry.getKey(), entry.getValue());
        }

        return chain.proceed(requestBuilder.build());
    }
}
