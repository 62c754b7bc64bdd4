// Stand-in for android-startup's AndroidStartup (not served here): base class of the app's startup tasks.
package ad;

public abstract class a_2<T> implements b_2<T> {
}
