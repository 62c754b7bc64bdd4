// Stand-in for RxHttp's LogUtil (not served here): the log switches NetStartup sets.
package ph;

public final class k_2 {
    /** Debug logging, segmented printing, JSON indent. */
    public static boolean a;
    public static boolean b;
    public static int c;

    private k_2() {
    }
}
