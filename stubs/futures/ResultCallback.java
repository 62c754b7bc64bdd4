// Stand-in for CameraX's FutureCallback (CameraX is not served here).
package futures;

public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
