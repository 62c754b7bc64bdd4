// Stand-in for Kotlin string concatenation under a made-up name.
package app.strings;

public final class Concat {
    private Concat() {
    }

    public static String of(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
