/*
 * Stateless API options with one shared INSTANCE; every NoAuthOptions hashes and compares equal to
 * every other.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoAuthOptions
        implements Api.ApiOptions {

    public static final NoAuthOptions INSTANCE = new NoAuthOptions();
    @Override
    public final int hashCode() {
        // The hashed array never changes, so all instances share one hash code, as equals
        // requires.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE,
                null, null, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        // Each Objects.equal(null, null) is true, so equality rests only on the instanceof test.
        return (this == obj) ||
                (((obj instanceof NoAuthOptions)) && Objects.equal(null, null) && Objects.equal(null, null) &&
                        Objects.equal(null, null) && Objects.equal(null, null) &&
                        Objects.equal(null, null));
    }
}
