// Stand-in for the Play services Api object of the Auth API (not usable here).
package app.auth;

public final class AuthApiBuilder {
}
