// Stand-in for the Facebook SDK's GraphRequest (not served here): d() = executeAsync; /me answers with the local user of the token.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    public final AccessToken accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final HttpMethod httpMethod;
    public final Callback callback;

    /** GraphRequest.Callback: the answer, or null and the error. */
    public interface Callback {
        void onCompleted(JSONObject result, FacebookException error);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback, int mask) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** Answers on the main thread, as the SDK does. */
    public void d() {
        // No request leaves the device: /me gets a made-up profile from the token's user id,
        // ignoring parameters and httpMethod, where the SDK calls the Graph API.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (accessToken == null || accessToken.isExpired()) {
                callback.onCompleted(null, new FacebookException("An active access token must be used to query information about the current user."));
                return;
            }
            if (!"/me".equals(graphPath)) {
                callback.onCompleted(null, new FacebookException("Unknown path " + graphPath));
                return;
            }
            try {
                JSONObject me = new JSONObject();
                me.put("id", accessToken.i);
                me.put("name", "Local User");
                me.put("email", accessToken.i + "@local.invalid");
                me.put("picture", new JSONObject().put("data", new JSONObject().put("url", JSONObject.NULL)));
                callback.onCompleted(me, null);
            } catch (JSONException e) {
                callback.onCompleted(null, new FacebookException(e.getMessage()));
            }
        });
    }
}
