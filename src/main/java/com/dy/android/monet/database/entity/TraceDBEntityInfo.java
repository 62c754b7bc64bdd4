package com.dy.android.monet.database.entity;

import ge.c_2;
import ge.f;

import ie.a_2;
import ie.b_2;

public final class TraceDBEntityInfo implements c_2<TraceDBEntity> {
  public static final TraceDBEntityCursor.CursorFactory cursorFactory = new TraceDBEntityCursor.CursorFactory();
  public static final IdGetter idGetter = new IdGetter();

  /**
   * Must be declared before properties, which passes it to every element; reordering would pass
   * null.
   */
  public static final TraceDBEntityInfo info = new TraceDBEntityInfo();

  /**
   * Ids 2 to 7 match the TraceDBEntityCursor constants; the array follows id order.
   */
  public static final f<TraceDBEntity>[] properties = new f[]{new f<>(info), new f<>(info, 2, "unique", "unique"),
      new f<>(info, 3, "eid", "eid"), new f<>(info, 4, "timestamp", "timestamp"),
      new f<>(info, 5, "payload", "payload"), new f<>(info, 6, "dataType", "dataType"),
      new f<>(info, 7, "timeNow", "timeNow")};

  @Override
  public final b_2<TraceDBEntity> e() {
    return idGetter;
  }

  @Override
  public final f<TraceDBEntity>[] j() {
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
  public final a_2<TraceDBEntity> o() {
    return cursorFactory;
  }

  public static final class IdGetter implements b_2<TraceDBEntity> {}
}
