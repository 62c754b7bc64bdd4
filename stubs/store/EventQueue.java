// Stand-in for Firebase datatransport's EventStore (not served here): the queued events of each request.
package store;

import transport.RequestContext;

public interface EventQueue {
    boolean hasQueued(RequestContext request);

    Iterable loadQueued(RequestContext request);

    /** Drops events past their age limit; returns how many went. */
    int cleanUp();
}
