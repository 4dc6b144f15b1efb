package cn.gravity.android;

import org.json.JSONObject;

/** Stand-in for the Gravity Engine SDK: result of initialize. */
public interface InitializeCallback {
    void onFailed(String msg, JSONObject body);

    void onSuccess(JSONObject response, JSONObject body);
}
