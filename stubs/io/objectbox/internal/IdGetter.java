// Stand-in for ObjectBox's IdGetter (its native library is not used here); ids are read through the generated cursor.
package io.objectbox.internal;

public interface IdGetter<T> {
}
