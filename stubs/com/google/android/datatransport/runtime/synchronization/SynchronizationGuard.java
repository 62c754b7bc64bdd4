// Stand-in for Firebase datatransport's SynchronizationGuard (not served here): its CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object a();
    }
}
