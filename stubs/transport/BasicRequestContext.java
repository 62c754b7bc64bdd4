// Stand-in for Firebase datatransport's AutoValue TransportContext (not served here).
package transport;

public class BasicRequestContext extends RequestContext {
}
