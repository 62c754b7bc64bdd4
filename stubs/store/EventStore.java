// Stand-in for Firebase datatransport's SQLiteEventStore (not served here): its encoding and row transform.
package store;

import encoding.Encoding;

public final class EventStore {
    public static final Encoding PROTO_ENCODING = new Encoding("proto");

    public interface Transform {
        Object apply(Object input);
    }
}
