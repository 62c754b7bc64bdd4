// Stand-in for Guava's ListenableFuture under a made-up name: the served interface.
package async;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableResult<V> extends ListenableFuture<V> {
}
