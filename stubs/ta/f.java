// Stand-in for Firebase's DelegatingScheduledExecutorService under its R8 name (not served here): a = the executor scheduled work is handed to.
package ta;

import java.util.concurrent.Executor;

public class f {
    public final Executor a;

    public f(Executor a) {
        this.a = a;
    }
}
