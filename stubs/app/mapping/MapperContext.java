// Stand-in for a library mapper context the copy names (not served here).
package app.mapping;

/** Context a Mapper works in. */
public interface MapperContext {
}
