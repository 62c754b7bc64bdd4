// Stand-in for Firebase datatransport's WorkInitializer (not served here): hands every active context back to the scheduler.
package scheduling;

import transport.JobContext;

public class Rescheduler {
    public Store store;
    public Scheduler scheduler;

    public interface Store {
        Iterable<JobContext> activeContexts();
    }

    public interface Scheduler {
        void schedule(JobContext context, int attempt);
    }
}
