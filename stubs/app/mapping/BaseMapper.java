// Stand-in for a library mapper type the copy names (not served here).
package app.mapping;

/** Maps values of type T with the help of a context of type C. */
public interface BaseMapper<T, C> {
}
