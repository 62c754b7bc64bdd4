// Stand-in for the Facebook SDK's in-app-purchase class lookup (not served here): the class of that name, or null.
package app.billing;

public final class ClassUtils {
    private ClassUtils() {
    }

    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
