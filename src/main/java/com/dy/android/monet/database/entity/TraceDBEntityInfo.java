/*
 * Describes TraceDBEntity to ObjectBox: its class, entity name, id getter, cursor factory and
 * seven property descriptors. These are an id property, then unique, eid, timestamp, payload,
 * dataType and timeNow with ids 2 to 7, the same ids TraceDBEntityCursor uses when writing.
 */
package com.dy.android.monet.database.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TraceDBEntityInfo implements EntityInfo<TraceDBEntity> {
  public static final TraceDBEntityCursor.CursorFactory cursorFactory = new TraceDBEntityCursor.CursorFactory();
  public static final IdGetter idGetter = new IdGetter();

  /**
   * Declared before properties so it is already built when the array initializer passes it to each
   * Property; placed below, it would still be null there.
   */
  public static final TraceDBEntityInfo info = new TraceDBEntityInfo();

  public static final Property<TraceDBEntity>[] properties = new Property[]{new Property<>(info), new Property<>(info, 2, "unique", "unique"),
      new Property<>(info, 3, "eid", "eid"), new Property<>(info, 4, "timestamp", "timestamp"),
      new Property<>(info, 5, "payload", "payload"), new Property<>(info, 6, "dataType", "dataType"),
      new Property<>(info, 7, "timeNow", "timeNow")};

  @Override
  public final io.objectbox.internal.IdGetter<TraceDBEntity> e() {
    return idGetter;
  }

  @Override
  public final Property<TraceDBEntity>[] j() {
    return properties;
  }

  @Override
  public final Class<TraceDBEntity> k() {
    return TraceDBEntity.class;
  }

  @Override
  public final String n() {
    return "TraceDBEntity";
  }

  @Override
  public final CursorFactory<TraceDBEntity> o() {
    return cursorFactory;
  }

  public static final class IdGetter implements io.objectbox.internal.IdGetter<TraceDBEntity> {}
}
