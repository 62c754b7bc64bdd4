// Stand-in for the Facebook SDK's PKCEUtil (not served here): the code verifier check and its S256 challenge.
package com.facebook.login;

import com.facebook.FacebookException;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class PKCEUtil {
    private PKCEUtil() {
    }

    public static boolean isValidCodeVerifier(String codeVerifier) {
        return codeVerifier != null && codeVerifier.matches("^[-._~A-Za-z0-9]{43,128}$");
    }

    public static String generateCodeChallenge(String codeVerifier) throws FacebookException {
        if (!isValidCodeVerifier(codeVerifier)) {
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
