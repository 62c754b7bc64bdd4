package app.login;

/**
 * Holds one static reference shared across the login flow; it starts null.
 */
public final class LoginHolder {
    public static callbacks.CallbackRegistry activityHolder;
}
