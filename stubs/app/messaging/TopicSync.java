// Stand-in for Firebase messaging's TopicsSubscriber (not served here): its pending topic operations and sync state.
package app.messaging;

import java.util.ArrayDeque;

public class TopicSync {
    public final Store store = new Store();
    public boolean syncing;

    public synchronized void startSync(long delaySeconds) {
        syncing = true;
    }

    /** TopicsStore: the queue of pending topic operations. */
    public static final class Store {
        private final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized String peek() {
            return operations.peek();
        }
    }
}
