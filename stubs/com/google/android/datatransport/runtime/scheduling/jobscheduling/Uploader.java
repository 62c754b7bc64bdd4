// Stand-in for Firebase datatransport's Uploader (not served here): c = its event store (l = record the events as sent).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public Store c;

    public interface Store {
        void l(Iterable events);
    }
}
