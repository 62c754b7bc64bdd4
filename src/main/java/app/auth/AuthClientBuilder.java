/*
 * Factory that the Google API client framework calls to build this API's client from a context,
 * looper, client settings, options object and connection callbacks.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import signin.ApiConstants;

public final class AuthClientBuilder
        extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context paramContext, Looper paramLooper,
                               ClientSettings paramSettings, Object paramObject,
                               GoogleApiClient.ConnectionCallbacks paramCallbacks,
                               GoogleApiClient.OnConnectionFailedListener paramListener) {
        // The options object must be an AuthClientOptions or null; any other type stops here with
        // a ClassCastException.
        AuthClientOptions local1 = (AuthClientOptions)paramObject;
        int code = ApiConstants.CODE;
        throw null;
    }
}
