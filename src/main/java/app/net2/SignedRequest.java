/*
 * Builds a request whose URL comes from per-key remote config or app settings and whose body is a
 * signed, gzip-compressed JSON payload. getBody calls buildPayload, which encodes the params (or
 * the base JSON when params is null) and the one device object with CharMapper, signs a string
 * made from both, and wraps everything in one JSON object. getHeaders declares the gzip encoding
 * and UTF-8 JSON type that match that body, and isRetryable turns retries off.
 */
package app.net2;

import android.content.Context;


import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import app.receiver.TextPicker;

import ads.core.CampaignManager;

import app.model2.RemoteConfig;

import app.util.CharMapper;
import app.util.SignUtil;

import app.config.AppSettings;
import app.config.ConfigLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SignedRequest extends BaseRequest {
    public Context context;
    /**
     * Used by getUrl to look up this request's entry among the remote URL configs.
     */
    public String key;
    public JSONObject params;
    public JSONObject deviceInfo;

    public SignedRequest(Context context, String key, JSONObject params, JSONObject deviceInfo) {
        super();
        this.context = context;
        this.key = key;
        this.params = params;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object trimKey(String key) {
        // A null key throws NullPointerException here.
        return key.trim();
    }


    @Override
    public final String getUrl() {
        String url;

        // Remote config for this key, if any
        RemoteConfig remoteConfig = ConfigLoader.getInstance(context).getRequestConfig().urlConfigs.get(key);

        // Pick the default URL
        String defaultUrl = "https://global.api.example/v1/ptk";

        // Get AppSettings from ConfigLoader
        TextPicker.getInstance();
        // Settings are loaded with CampaignManager's context, not this request's context.
        AppSettings appSettings = ConfigLoader.loadAppSettings(CampaignManager.getInstance().context);

        // When settings load, TextPicker.pick chooses among the settings' two URLs and the two
        // built-in ones.
        if (appSettings != null) {
            // Pick URL based on conditions from AppSettings
            defaultUrl = TextPicker.pick(
                    appSettings.ptkUrl,
                    defaultUrl,
                    appSettings.cnPtkUrl,
                    "https://cn.api.example/v1/ptk"
            );
        } else if (CampaignManager.getInstance().isSpecialArea()) {
            // Without settings, only the special-area check switches to the alternate built-in
            // URL.
            defaultUrl = "https://cn.api.example/v1/ptk";
        }

        // Determine final URL
        if (remoteConfig != null) {
            // A remote entry for the key overrides every default, and isSpecialArea then selects
            // its cnUrl or url field.
            url = CampaignManager.getInstance().isSpecialArea()
                    ? remoteConfig.cnUrl
                    : remoteConfig.url;
        } else {
            url = defaultUrl;
        }

        return url;
    }


    @Override
    public final byte[] getBody() {
        String payload = buildPayload();
        byte[] body = null;
        // A null or empty payload gives a null body rather than an empty gzip stream.
        if (payload != null && payload.length() != 0) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(baos);
                gzipStream.write(payload.getBytes("utf-8"));
                // close must come before toByteArray because it writes the gzip trailer; reading
                // the buffer earlier would give a truncated stream.
                gzipStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If compression throws, whatever bytes were already written are still returned.
            body = baos.toByteArray();
        }
        return body;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new java.util.HashMap<>();
        // These headers must stay in step with getBody, which gzips UTF-8 JSON.
        headers.put("Content-Encoding", "gzip");
        headers.put("Content-Type", "application/json;charset=utf-8");
        return headers;
    }

    @Override
    public final JSONObject getJson() {
        JSONObject value = this.params;
        // Null params fall back to the base JSON, the same choice buildPayload makes.
        if (value == null) {
            return super.getJson();
        }
        return value;
    }

    @Override
    public final String buildPayload() {
        JSONObject payload = new JSONObject();
        String encodedParams = CharMapper.replaceTextCommon((this.params == null ? super.getJson() : this.params).toString());
        JSONArray devices = new JSONArray();
        // The device info is sent as a one-element array, so dt holds a JSON array string.
        devices.put(this.deviceInfo);
        String encodedDevices = CharMapper.replaceTextCommon(devices.toString());
        // The signed string uses the exact encoded strings stored under cm and dt, in the order
        // d_version, dt, cm, so changing either encoding or that order changes d_sign.
        String sign = SignUtil.sign("d_version=1.0&" + ("dt=" + encodedDevices) + "&" + ("cm=" + encodedParams));
        try {
            payload.put("cm", encodedParams);
            payload.put("dt", encodedDevices);
            payload.put("d_version", "1.0");
            payload.put("d_sign", sign);
            payload.put("pl_c", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payload.toString();
    }

    @Override
    public final boolean isRetryable() {
        // Each send of this request is attempted once.
        return false;
    }
}
