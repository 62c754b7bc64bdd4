// Stand-in for Kotlin's kotlin.Pair under a made-up name (the real class is final): read by collections.MapBuilder.
package types;

public final class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
