// Stand-in for the Facebook SDK's in-app-purchase reflection helper (not served here): calls a static or instance method by name.
package app.billing;

import android.content.Context;

import java.lang.reflect.Method;

public final class ReflectionUtils {
    public static final ReflectionUtils instance = new ReflectionUtils();

    private ReflectionUtils() {
    }

    /** Calls className.methodName on target (null for a static method); null when the class or method is missing. */
    public Object invokeMethod(Context context, String className, String methodName, Object target, Object[] args)
            throws ReflectiveOperationException {
        Class<?> type;
        try {
            type = Class.forName(className, false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                return method.invoke(target, args);
            }
        }
        return null;
    }
}
