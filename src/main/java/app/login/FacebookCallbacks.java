package app.login;

import com.facebook.internal.CallbackManagerImpl;

/**
 * Holds the Facebook login's callback registry, shared by all login pages; it starts null.
 */
public final class FacebookCallbacks {
    public static CallbackManagerImpl registry;
}
