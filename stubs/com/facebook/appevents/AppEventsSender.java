// Stand-in for the Facebook SDK's app-events sender (not served here): b sends an event; nothing is sent here.
package com.facebook.appevents;

import java.util.List;

public final class AppEventsSender {
    public static final AppEventsSender INSTANCE = new AppEventsSender();

    private AppEventsSender() {
    }

    public void b(a_2 type, String applicationId, List<?> events) {
    }

    public enum a_2 {
        MOBILE_APP_INSTALL
    }
}
