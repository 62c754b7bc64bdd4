// Stand-in for Firebase datatransport's SynchronizationGuard under its R8 name (not served here): a_2 = CriticalSection.
package n7;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
