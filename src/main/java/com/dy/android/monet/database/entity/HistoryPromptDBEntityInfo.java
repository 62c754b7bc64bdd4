/*
 * Describes HistoryPromptDBEntity to ObjectBox: its class, entity name, id getter, cursor factory
 * and property descriptors. These are an id property plus unique, content and timestamp with ids
 * 2, 3 and 4, the same ids HistoryPromptDBEntityCursor passes when writing.
 */
package com.dy.android.monet.database.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HistoryPromptDBEntityInfo implements EntityInfo<HistoryPromptDBEntity> {

  public static final HistoryPromptDBEntityCursor.CursorFactory cursorFactory = new HistoryPromptDBEntityCursor.CursorFactory();
  public static final IdGetter idGetter = new IdGetter();

  /**
   * Static fields initialise in textual order, so this exists before the static block passes it to
   * every Property it builds.
   */
  public static final HistoryPromptDBEntityInfo info = new HistoryPromptDBEntityInfo();

  public static final Property<HistoryPromptDBEntity> timestampProperty;
  public static final Property<HistoryPromptDBEntity>[] properties;

  static {
    Property<HistoryPromptDBEntity> idProperty = new Property<>(info);
    Property<HistoryPromptDBEntity> uniqueProperty = new Property<>(info, 2, "unique", "unique");
    Property<HistoryPromptDBEntity> contentProperty = new Property<>(info, 3, "content", "content");
    // Timestamp alone is also kept in a public field, so it can be referenced without indexing the
    // array.
    timestampProperty = new Property<>(info, 4, "timestamp", "timestamp");
    properties = new Property[]{idProperty, uniqueProperty, contentProperty, timestampProperty};
  }

  @Override
  public final io.objectbox.internal.IdGetter<HistoryPromptDBEntity> e() {
    return idGetter;
  }

  @Override
  public final Property<HistoryPromptDBEntity>[] j() {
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
  public final CursorFactory<HistoryPromptDBEntity> o() {
    return cursorFactory;
  }

  public static final class IdGetter implements io.objectbox.internal.IdGetter<HistoryPromptDBEntity> {}
}
