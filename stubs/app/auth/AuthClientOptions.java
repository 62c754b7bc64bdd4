// Stand-in for the Play services Auth API client options (not usable here).
package app.auth;

public final class AuthClientOptions {
}
