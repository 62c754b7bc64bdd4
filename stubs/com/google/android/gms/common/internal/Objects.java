// Stand-in for Google Play services' Objects (not usable here): equal = java.util.Objects.equals.
package com.google.android.gms.common.internal;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
