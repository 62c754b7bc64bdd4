package interceptor;

import java.io.IOException;

import net.SessionProvider;

import network.CommonHeaders;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the server who is calling: the access token, user id and guest id of the current session.
 */
public final class HeaderInterceptor implements Interceptor {
    public static final String TOKEN = "token";
    public static final String UID = "uid";
    public static final String GUEST_ID = "guest-id";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        SessionProvider session = CommonHeaders.sessionProvider;
        if (session != null) {
            builder.header(TOKEN, session.getAccessToken());
            builder.header(UID, String.valueOf(session.getUserId()));
            builder.header(GUEST_ID, session.getGuestId());
        }
        return chain.proceed(builder.build());
    }
}
