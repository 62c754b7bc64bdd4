package app.mapping;

/** Context a Mapper works in. */
public interface MapperContext {
}
