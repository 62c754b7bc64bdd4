// Stand-in for Firebase datatransport's LogEventDropped (not served here): why events were dropped (the misspelling is the library's).
package events;

public final class DropRecord {
    private DropRecord() {
    }

    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
