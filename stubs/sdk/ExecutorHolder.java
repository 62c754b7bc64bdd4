// Stand-in for the Facebook SDK's FacebookSdk holder (not served here): the application context and the SDK's executor.
package sdk;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    private static Executor executor;

    public static Context get() {
        return Utils.getApp();
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
