// Stand-in for the Facebook SDK's CallbackManagerImpl (not served here): callbacks by request code, the lock, the table of static callbacks and RequestCodeOffset.
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManagerImpl {
    public static final Lock LOCK = new Lock();
    public static final HashMap<Integer, Object> staticCallbacks = new HashMap<>();
    public final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public static final class Lock {
    }

    public enum RequestCodeOffset {
        Login(0), Share(1);

        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        /** The request code: the SDK's base 0xface plus the offset. */
        public int toRequestCode() {
            return 0xface + offset;
        }
    }
}
