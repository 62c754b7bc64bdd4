// Stand-in for Firebase datatransport's bound event-store calls (not served here): kind 9 cleans the queue up.
package callbacks;

import store.EventQueue;
import sync.ResponseListener;

public final class BoundCall implements ResponseListener.Action {
    public final EventQueue queue;
    public final int kind;

    public BoundCall(EventQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public Object perform() {
        return queue.cleanUp();
    }
}
