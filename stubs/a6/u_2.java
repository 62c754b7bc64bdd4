// Stand-in for the Facebook SDK's FacebookSdk under its R8 name (not served here): a = the instance, a() = the app context, b() = the app id, c() = the SDK executor (sdk.ExecutorHolder's).
package a6;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.Executor;

import sdk.ExecutorHolder;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    public static Context a() {
        return Utils.getApp();
    }

    /** The app's Facebook id; the app declares none, so the stand-in has its own. */
    public static String b() {
        return "facebook-app-id-placeholder";
    }

    public static Executor c() {
        return ExecutorHolder.getExecutor();
    }
}
