// Stand-in for Kotlin's kotlin.Unit under its obfuscated name (kotlin.Unit is final): the one value a lambda hands back.
package af;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
