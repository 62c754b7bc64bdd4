// Stand-in for Firebase datatransport's Uploader (not served here): its event queue, guard, context, retry scheduler and drop log; upload sends nothing.
package upload;

import android.content.Context;

import events.DropRecord;
import store.EventQueue;
import sync.ResponseListener;
import transport.RequestContext;

public class SessionHolder {
    public Context context;
    public EventQueue eventQueue;
    public ResponseListener responseListener;
    public RetryScheduler retryScheduler;
    public EventLog eventLog;

    /** Uploads the queued events of the request; there is no backend here. */
    public void upload(RequestContext request, int attempt) {
    }

    /** WorkScheduler: schedules another attempt. */
    public interface RetryScheduler {
        void schedule(RequestContext request, int attempt);
    }

    /** ClientHealthMetricsStore: counts dropped events. */
    public interface EventLog {
        void recordDropped(long count, DropRecord.Reason reason, String logSource);
    }
}
