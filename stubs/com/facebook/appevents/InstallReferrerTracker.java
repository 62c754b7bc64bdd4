// Stand-in for the Facebook SDK's install-referrer tracker (not served here).
package com.facebook.appevents;

public final class InstallReferrerTracker {
    public static final InstallReferrerTracker a = new InstallReferrerTracker();

    private InstallReferrerTracker() {
    }
}
