// Stand-in for the Facebook SDK's ProfileManager (not served here): d.a() = the instance, a(profile, save) = setCurrentProfile.
package com.facebook;


public final class ProfileManager {
    public static final Companion d = new Companion();
    private static final ProfileManager INSTANCE = new ProfileManager();

    public volatile Profile current;

    private ProfileManager() {
    }

    public void a(Profile profile, boolean save) {
        this.current = profile;
    }

    public static final class Companion {
        public ProfileManager a() {
            return INSTANCE;
        }
    }
}
