// Stand-in for the Facebook SDK's Profile (not served here): Companion.setCurrentProfile.
package com.facebook;


public final class Profile {
    public final String id;
    public final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static final class Companion {
        private Companion() {
        }

        public static void setCurrentProfile(Profile profile) {
            ProfileManager.Companion.getInstance().setCurrentProfile(profile, true);
        }
    }
}
