// Stand-in for CameraX's FutureCallback under a second made-up name (CameraX is not served here).
package futures;

public interface FutureListener<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
