/*
 * Holds one org.json object in a public field, with no other behavior.
 */
package app.model2;

import org.json.JSONObject;

public final class JsonPayload {
    public JSONObject json;
}
