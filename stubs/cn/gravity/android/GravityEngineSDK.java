/*
 * initialize fails unless the token equals the config's, otherwise keeping the given client id or
 * a random UUID for getCurrentClientId.
 */
package cn.gravity.android;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/** Stand-in for the Gravity Engine SDK: gives the app a client id. */
public class GravityEngineSDK {
    private final GEConfig config;
    private String currentClientId;

    private GravityEngineSDK(GEConfig config) {
        this.config = config;
    }

    public static GravityEngineSDK setupAndStart(GEConfig config) {
        return new GravityEngineSDK(config);
    }

    /** The callback runs on the calling thread, whatever sync says. */
    public void initialize(String accessToken, String clientId, String name, String channel,
                           InitializeCallback callback, boolean sync) {
        JSONObject body = new JSONObject(Map.of("client_id", clientId, "name", name, "channel", channel));
        if (TextUtils.isEmpty(accessToken) || !accessToken.equals(config.getAccessToken())) {
            callback.onFailed("access token does not match the config", body);
            return;
        }
        currentClientId = TextUtils.isEmpty(clientId) ? UUID.randomUUID().toString() : clientId;
        callback.onSuccess(new JSONObject(Map.of("client_id", currentClientId)), body);
    }

    public String getCurrentClientId() {
        return currentClientId;
    }
}
