/*
 * A BaseMapper whose context type is fixed to MapperContext.
 */
package app.mapping;

public interface Mapper<T> extends BaseMapper<T, MapperContext>
{
}
