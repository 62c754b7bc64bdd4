// Stand-in for the Facebook SDK's PKCEUtil under its R8 name (not served here): b = isValidCodeVerifier, a = generateCodeChallenge (S256).
package z6;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class a0_2 {
    private a0_2() {
    }

    public static boolean b(String codeVerifier) {
        return codeVerifier != null && codeVerifier.matches("^[-._~A-Za-z0-9]{43,128}$");
    }

    public static String a(String codeVerifier) throws a6.o_2 {
        if (!b(codeVerifier)) {
            throw new a6.o_2("Invalid Code Verifier.");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            throw new a6.o_2(e.getMessage());
        }
    }
}
