// Stand-in for Firebase datatransport's TransportContext as the schedulers see it (not served here).
package transport;

public class JobContext extends RequestContext {
}
