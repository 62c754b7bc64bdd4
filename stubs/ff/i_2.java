// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name (its ContinuationImpl base, as subclasses implement a raw Function2); they write create(value, d_2).
package ff;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class i_2 extends ContinuationImpl implements SuspendFunction, df.d_2<Object> {
    public i_2(int arity, df.d_2<Object> completion) {
        super(completion);
    }

    public abstract df.d_2<af.o_2> create(Object value, df.d_2<?> completion);

    /** The real entry the coroutine machinery calls; a foreign completion is wrapped as a d_2. */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        df.d_2<?> forward = completion instanceof df.d_2 ? (df.d_2<?>) completion : new Completion<>(completion);
        return (Continuation) create(value, forward);
    }

    /** Hands the result on to the real completion. */
    private static final class Completion<T> implements df.d_2<T> {
        private final Continuation<T> target;

        Completion(Continuation<T> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
