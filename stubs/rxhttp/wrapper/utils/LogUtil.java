// Stand-in for RxHttp's LogUtil (not served here): the log switches NetStartup sets.
package rxhttp.wrapper.utils;

public final class LogUtil {
    /** Debug logging, segmented printing, JSON indent. */
    public static boolean a;
    public static boolean b;
    public static int c;

    private LogUtil() {
    }
}
