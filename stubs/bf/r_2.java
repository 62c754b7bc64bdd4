// Stand-in for Kotlin's EmptyList under its R8 name: a = the empty list.
package bf;

import java.util.Collections;
import java.util.List;

public final class r_2 {
    public static final List a = Collections.emptyList();

    private r_2() {
    }
}
