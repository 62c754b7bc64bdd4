// Stand-in for RxJava 3's Consumer under a made-up name: the same interface.
package rx;

import io.reactivex.rxjava3.functions.Consumer;

public interface ValueConsumer extends Consumer<Object> {
}
