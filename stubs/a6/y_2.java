// Stand-in for the Facebook SDK's GraphRequest under its R8 name (not served here): d() = executeAsync; /me answers with the local user of the token.
package a6;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class y_2 {
    public final a_2 accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final d0_2 httpMethod;
    public final Callback callback;

    /** GraphRequest.Callback: the answer, or null and the error. */
    public interface Callback {
        void onCompleted(JSONObject result, o_2 error);
    }

    public y_2(a_2 accessToken, String graphPath, Bundle parameters, d0_2 httpMethod, Callback callback, int mask) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** Answers on the main thread, as the SDK does. */
    public void d() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (accessToken == null || accessToken.isExpired()) {
                callback.onCompleted(null, new o_2("An active access token must be used to query information about the current user."));
                return;
            }
            if (!"/me".equals(graphPath)) {
                callback.onCompleted(null, new o_2("Unknown path " + graphPath));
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
                callback.onCompleted(null, new o_2(e.getMessage()));
            }
        });
    }
}
