// Stand-in for Kotlin's kotlin.Pair under its obfuscated name (the real class is final): two values, read by bf.v_2.
package af;

public final class h_2<A, B> {
    public final A a;
    public final B b;

    public h_2(A first, B second) {
        this.a = first;
        this.b = second;
    }
}
