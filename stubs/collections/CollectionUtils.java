// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault(10) under a made-up name.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSize(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
