package net;

/**
 * Who is calling: read by the header interceptor on every request.
 */
public interface SessionProvider {
    String getAccessToken();

    long getUserId();

    String getGuestId();
}
