// Stand-in for the Facebook SDK's Profile (not served here): b_2.a(profile) = setCurrentProfile.
package com.facebook;


public final class Profile {
    public final String id;
    public final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static final class b_2 {
        private b_2() {
        }

        public static void a(Profile profile) {
            ProfileManager.d.a().a(profile, true);
        }
    }
}
