// Stand-in for an R8 string-building outline under a made-up name: appends the value and the suffix, then builds the string.
package app.device;

public final class StringHelper {
    private StringHelper() {
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
