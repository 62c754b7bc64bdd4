/*
 * Turns the Graph answer for the signed-in user into one LoginResultEntity and hands it to
 * callback once per call; fields are read with opt and isNull, so absent keys give null or empty
 * values rather than exceptions.
 */
package app.login;

import com.facebook.GraphRequest;
import com.facebook.FacebookException;
import com.facebook.AccessToken;
import com.libgoogle.login.entity.LoginResultEntity;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The Facebook user's /me answer: id, name, e-mail and picture become a type 1 login result with
 * the token; no answer is a failure (-1).
 */
public final class GraphRequestCallback implements GraphRequest.Callback {
    public final AccessToken accessToken;
    public final String userId;
    public final Function1 callback;

    public GraphRequestCallback(AccessToken accessToken, String userId, Function1 callback) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public final void onCompleted(JSONObject me, FacebookException error) {
        if (me == null) {
            // A failed request passes on the Facebook error's message; with neither an answer nor
            // an error, a fixed message is used.
            String message = error != null ? error.getMessage() : "facebook user is null";
            callback.invoke(new LoginResultEntity(-1, message, 1, null, null, null, null, null, null, null, null, 2040, null));
            return;
        }
        JSONObject picture = me.optJSONObject("picture");
        JSONObject pictureData = picture != null ? picture.optJSONObject("data") : null;
        // The avatar sits at picture.data.url, and any missing level or a JSON null url leaves it
        // null.
        String avatar = pictureData != null && !pictureData.isNull("url") ? pictureData.optString("url") : null;
        // isNull is true for a missing key too, and optString would turn a JSON null into the text
        // "null".
        String email = me.isNull("email") ? null : me.optString("email");
        // The answer's own id comes first, and userId is used only when the answer has none.
        callback.invoke(new LoginResultEntity(0, "facebook login success", 1, accessToken.e, me.optString("id", userId), null,
                null, email, me.optString("name"), avatar, null, 1056, null));
    }
}
