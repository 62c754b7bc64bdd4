// Stand-in for the Facebook SDK's ProfileManager under its R8 name (not served here): d.a() = the instance, a(profile, save) = setCurrentProfile.
package a6;

public final class h0_2 {
    public static final Companion d = new Companion();
    private static final h0_2 INSTANCE = new h0_2();

    public volatile h_2 current;

    private h0_2() {
    }

    public void a(h_2 profile, boolean save) {
        this.current = profile;
    }

    public static final class Companion {
        public h0_2 a() {
            return INSTANCE;
        }
    }
}
