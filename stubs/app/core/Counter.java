// Stand-in for the Facebook SDK's in-app-purchase query counter (not served here).
package app.core;

public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }
}
