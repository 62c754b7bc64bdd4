// Stand-in for a Firebase component factory under a made-up name (not served here): produce makes the value.
package app.source;

public interface ValueProducer {
    Object produce();
}
