// Stand-in for Firebase datatransport's Encoding as the event store names it (not served here).
package encoding;

public final class StoreFormat {
    public final String name;

    public StoreFormat(String name) {
        this.name = name;
    }
}
