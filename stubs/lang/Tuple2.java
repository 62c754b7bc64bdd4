// Stand-in for Kotlin's kotlin.Pair under a made-up name (the real class is final): read by collections.MapUtils.
package lang;

public final class Tuple2<A, B> {
    public final A first;
    public final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
