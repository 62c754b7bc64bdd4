// Stand-in for Firebase datatransport's SQLiteEventStore (not served here): its default encoding, clock, row operations and event metadata.
package persistence;

import java.util.Objects;

import encoding.StoreFormat;

public class EventStore {
    public static final StoreFormat DEFAULT_FORMAT = new StoreFormat("proto");
    public final Clock clock;

    public EventStore(Clock clock) {
        this.clock = clock;
    }

    public interface Clock {
        long getTime();
    }

    /** Function over a database or a cursor. */
    public interface Operation {
        Object apply(Object input);
    }

    /** One metadata entry (key, value) of a stored event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Metadata && Objects.equals(key, ((Metadata) other).key)
                    && Objects.equals(value, ((Metadata) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
