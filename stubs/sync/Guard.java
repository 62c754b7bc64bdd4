// Stand-in for Firebase datatransport's SynchronizationGuard under a second made-up name (not served here): Section = CriticalSection.
package sync;

public interface Guard {
    interface Section {
        Object execute();
    }
}
