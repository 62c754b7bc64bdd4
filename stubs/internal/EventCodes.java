// Stand-in for Google Play Billing's internal event-code helper (not served here): the event a billing log entry names.
package internal;

public final class EventCodes {

    private EventCodes() {
    }

    public static Integer of(int code) {
        return code;
    }
}
