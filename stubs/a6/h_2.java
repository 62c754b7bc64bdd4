// Stand-in for the Facebook SDK's Profile under its R8 name (not served here): b_2.a(profile) = setCurrentProfile.
package a6;

public final class h_2 {
    public final String id;
    public final String name;

    public h_2(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static final class b_2 {
        private b_2() {
        }

        public static void a(h_2 profile) {
            h0_2.d.a().a(profile, true);
        }
    }
}
