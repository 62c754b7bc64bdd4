// Stand-in for the Facebook SDK's CallbackManagerImpl (not served here): b = the lock and c = the table of static callbacks, c_2 = RequestCodeOffset.
package com.facebook.internal;

import java.util.HashMap;

public class CallbackManagerImpl {
    public static final b_2 b = new b_2();
    public static final HashMap<Integer, Object> c = new HashMap<>();

    public static final class b_2 {
    }

    public enum c_2 {
        Login(0), Share(1);

        private final int offset;

        c_2(int offset) {
            this.offset = offset;
        }

        /** The request code: the SDK's base 0xface plus the offset. */
        public int a() {
            return 0xface + offset;
        }
    }
}
