// Stand-in for Kotlin's kotlin.Unit under a made-up name (kotlin.Unit is final): the one value a callback hands back.
package lang;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
