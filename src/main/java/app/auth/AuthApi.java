/*
 * Builds one shared AuthApiBuilder when the class loads; the same static block also creates client
 * keys, an AuthClientBuilder and profile and email scopes.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class AuthApi {
    public static final AuthApiBuilder api;

    static {
        new Api.ClientKey<>();
        new Api.ClientKey<>();
        api = new AuthApiBuilder();
        new AuthClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
