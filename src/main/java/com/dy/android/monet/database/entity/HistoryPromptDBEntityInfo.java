package com.dy.android.monet.database.entity;

import ge.c_2;
import ge.f;

import ie.a_2;
import ie.b_2;

/**
 * Metadata for HistoryPromptDBEntity. The ids used here must match the cursor constants.
 */
public final class HistoryPromptDBEntityInfo implements c_2<HistoryPromptDBEntity> {

  public static final HistoryPromptDBEntityCursor.CursorFactory cursorFactory = new HistoryPromptDBEntityCursor.CursorFactory();
  public static final IdGetter idGetter = new IdGetter();

  /**
   * Created before the static block that passes it to every property; moving it below would pass
   * null.
   */
  public static final HistoryPromptDBEntityInfo info = new HistoryPromptDBEntityInfo();

  public static final f<HistoryPromptDBEntity> timestampProperty;
  public static final f<HistoryPromptDBEntity>[] properties;

  static {
    f<HistoryPromptDBEntity> idProperty = new f<>(info);
    // Ids 2, 3 and 4 match uniqueId, contentId and timestampId in the cursor, so change an id in
    // both places.
    f<HistoryPromptDBEntity> uniqueProperty = new f<>(info, 2, "unique", "unique");
    f<HistoryPromptDBEntity> contentProperty = new f<>(info, 3, "content", "content");
    timestampProperty = new f<>(info, 4, "timestamp", "timestamp");
    properties = new f[]{idProperty, uniqueProperty, contentProperty, timestampProperty};
  }

  @Override
  public final b_2<HistoryPromptDBEntity> e() {
    return idGetter;
  }

  @Override
  public final f<HistoryPromptDBEntity>[] j() {
    return properties;
  }

  @Override
  public final Class<HistoryPromptDBEntity> k() {
    return HistoryPromptDBEntity.class;
  }

  @Override
  public final String n() {
    return "HistoryPromptDBEntity";
  }

  @Override
  public final a_2<HistoryPromptDBEntity> o() {
    return cursorFactory;
  }

  public static final class IdGetter implements b_2<HistoryPromptDBEntity> {}
}
