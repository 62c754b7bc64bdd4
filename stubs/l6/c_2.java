// Stand-in for the Facebook SDK's app-events sender under its R8 name (not served here): b sends an event; nothing is sent here.
package l6;

import java.util.List;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public void b(a_2 type, String applicationId, List<?> events) {
    }

    public enum a_2 {
        MOBILE_APP_INSTALL
    }
}
