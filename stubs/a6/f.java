// Stand-in for the Facebook SDK's AccessTokenManager under its R8 name (not served here): f_3.a() = the instance, c(token, save) = setCurrentAccessToken.
package a6;

public final class f {
    public static final a_2 f_3 = new a_2();
    private static final f INSTANCE = new f();

    public volatile a6.a_2 a;

    private f() {
    }

    public void c(a6.a_2 token, boolean save) {
        this.a = token;
    }

    public static final class a_2 {
        public f a() {
            return INSTANCE;
        }
    }
}
