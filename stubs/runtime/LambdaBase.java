// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under a made-up name (LambdaBase): the real class with its arity.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
