// Stand-in for the Facebook SDK's FacebookSdk under its R8 name (not served here): a = the instance, c() = the SDK executor (sdk.ExecutorHolder's).
package a6;

import java.util.concurrent.Executor;

import sdk.ExecutorHolder;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    public static Executor c() {
        return ExecutorHolder.getExecutor();
    }
}
