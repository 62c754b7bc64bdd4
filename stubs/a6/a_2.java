// Stand-in for the Facebook SDK's AccessToken under its R8 name (not served here): a = expires, e = token, h = app id, i = user id; b_2 = its companion.
package a6;

import java.util.Date;

public final class a_2 {
    public final Date a;
    public final String e;
    public final String h;
    public final String i;

    public a_2(String token, String applicationId, String userId, Date expires) {
        this.e = token;
        this.h = applicationId;
        this.i = userId;
        this.a = expires;
    }

    public boolean isExpired() {
        return new Date().after(a);
    }

    public static final class b_2 {
        private b_2() {
        }

        /** The current token, or null. */
        public static a_2 b() {
            return f.f_3.a().a;
        }

        /** Whether a current token exists and has not expired. */
        public static boolean c() {
            a_2 token = b();
            return token != null && !token.isExpired();
        }
    }
}
