// Stand-in for the Facebook SDK's app-events sender (not served here): b sends an event; nothing is sent here.
package com.facebook.appevents;

import java.util.List;

public final class AppEventsSender {
    public static final AppEventsSender INSTANCE = new AppEventsSender();

    private AppEventsSender() {
    }

    public void b(EventType type, String applicationId, List<?> events) {
    }

    public enum EventType {
        MOBILE_APP_INSTALL
    }
}
