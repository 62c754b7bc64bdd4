// Stand-in for a CameraX capture-result receiver (CameraX is not served here): handleResult hands it one event.
package app.core;

public interface ResultHandler {
    void onResult(ResultEvent event);

    static void handleResult(ResultHandler handler, ResultEvent event) {
        handler.onResult(event);
    }
}
