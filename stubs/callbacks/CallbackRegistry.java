// Stand-in for the Facebook SDK's CallbackManagerImpl under a made-up name (CallbackManagerImpl is the same class): callbacks by request code.
package callbacks;

import com.facebook.internal.CallbackManagerImpl;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry extends CallbackManagerImpl {
    public static final Object staticLock = CallbackManagerImpl.LOCK;
    public static final Map<Integer, Object> staticCallbacks = CallbackManagerImpl.staticCallbacks;

    public final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCode {
        Login(CallbackManagerImpl.RequestCodeOffset.Login);

        private final CallbackManagerImpl.RequestCodeOffset offset;

        RequestCode(CallbackManagerImpl.RequestCodeOffset offset) {
            this.offset = offset;
        }

        public int toRequestCode() {
            return offset.toRequestCode();
        }
    }
}
