// Stand-in for the Facebook SDK's PKCEUtil (not served here): b = isValidCodeVerifier, a = generateCodeChallenge (S256).
package com.facebook.login;

import com.facebook.FacebookException;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class PKCEUtil {
    private PKCEUtil() {
    }

    public static boolean b(String codeVerifier) {
        return codeVerifier != null && codeVerifier.matches("^[-._~A-Za-z0-9]{43,128}$");
    }

    public static String a(String codeVerifier) throws FacebookException {
        if (!b(codeVerifier)) {
            throw new FacebookException("Invalid Code Verifier.");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            throw new FacebookException(e.getMessage());
        }
    }
}
