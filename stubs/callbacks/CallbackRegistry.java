// Stand-in for the Facebook SDK's CallbackManagerImpl under a made-up name (p6.d_2 is the same class): callbacks by request code.
package callbacks;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry extends p6.d_2 {
    public static final Object staticLock = p6.d_2.b;
    public static final Map<Integer, Object> staticCallbacks = p6.d_2.c;

    public final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCode {
        Login(p6.d_2.c_2.Login);

        private final p6.d_2.c_2 offset;

        RequestCode(p6.d_2.c_2 offset) {
            this.offset = offset;
        }

        public int toRequestCode() {
            return offset.a();
        }
    }
}
