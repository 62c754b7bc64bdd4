// Stand-in for Firebase's component Provider under a made-up name (not served here): ValueSupplier = Provider.get.
package app.response;

public final class ResponseListener {
    private ResponseListener() {
    }

    public interface ValueSupplier {
        Object getValue();
    }
}
