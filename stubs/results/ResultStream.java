// Stand-in for a CameraX result stream (CameraX is not served here): Subscriber gets each result event.
package results;

import app.core.ResultEvent;

public final class ResultStream {
    private ResultStream() {
    }

    public interface Subscriber {
        void forwardResult(ResultEvent result);
    }
}
