package cn.gravity.android;

import android.content.Context;

/** Stand-in for the Gravity Engine SDK: the app's access token. */
public class GEConfig {
    private final String accessToken;

    private GEConfig(String accessToken) {
        this.accessToken = accessToken;
    }

    public static GEConfig getInstance(Context context, String accessToken) {
        return new GEConfig(accessToken);
    }

    public String getAccessToken() {
        return accessToken;
    }
}
