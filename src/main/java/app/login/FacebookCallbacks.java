package app.login;

/**
 * Holds the Facebook login's callback registry, shared by all login pages; it starts null.
 */
public final class FacebookCallbacks {
    public static callbacks.CallbackRegistry registry;
}
