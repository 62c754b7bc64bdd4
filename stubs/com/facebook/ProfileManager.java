// Stand-in for the Facebook SDK's ProfileManager (not served here): the current profile.
package com.facebook;


public final class ProfileManager {
    public static final Companion Companion = new Companion();
    private static final ProfileManager INSTANCE = new ProfileManager();

    public volatile Profile current;

    private ProfileManager() {
    }

    public void setCurrentProfile(Profile profile, boolean save) {
        this.current = profile;
    }

    public static final class Companion {
        public ProfileManager getInstance() {
            return INSTANCE;
        }
    }
}
