// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under a made-up name (FunctionBase): the real class with its arity.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
