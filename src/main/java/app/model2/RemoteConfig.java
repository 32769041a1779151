/*
 * Holds one key's remote request settings: two URLs, numeric limits, JSON params, tag.
 */
package app.model2;

import org.json.JSONArray;

public final class RemoteConfig {
    public String url;

    public String cnUrl;

    public int versionCode;

    public int maxRetry;

    public JSONArray params;

    public String tag;
}
