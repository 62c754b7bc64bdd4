// Stand-in for Firebase datatransport's TransportContext (not served here): the backend and priority events go to.
package transport;

public class RequestContext {
    public String backendName;
    public int priority;
}
