// Stand-in for Firebase datatransport's SynchronizationGuard (not served here): a_2 = CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface a_2 {
        Object a();
    }
}
