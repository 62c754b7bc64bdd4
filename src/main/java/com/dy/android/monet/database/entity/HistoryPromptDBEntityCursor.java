/*
 * ObjectBox cursor for HistoryPromptDBEntity: it reads an entity's id, and on put packs the
 * unique, content and timestamp values into one native collect call, then stores the returned id
 * back on the entity. The nested factory builds these cursors for the entity info.
 */
package com.dy.android.monet.database.entity;

import db.BaseDBEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class HistoryPromptDBEntityCursor extends Cursor {
  public static final int contentId = 3;
  public static final HistoryPromptDBEntityInfo.IdGetter idGetter = HistoryPromptDBEntityInfo.idGetter;
  public static final int timestampId = 4;
  public static final int uniqueId = 2;

  @Override
  public final long a(Object obj) {
    BaseDBEntity entity = (HistoryPromptDBEntity) obj;
    return entity.getId();
  }

  @Override
  public final long g(Object obj) {
    HistoryPromptDBEntity entity = (HistoryPromptDBEntity) obj;
    String unique = entity.getUnique();
    // A property id of 0 marks a value as absent, so null strings are left out; with unique null
    // and content "hi", the call gets 0 and 3.
    int uniqueProp = unique != null ? uniqueId : 0;
    String content = entity.getContent();
    int contentProp = content != null ? contentId : 0;
    // timestamp is a primitive long, so it is always sent with its id 4.
    long collect313311 = Cursor.collect313311(this.b, entity.getId(), 3, uniqueProp, unique, contentProp, content, 0, null, 0, null, timestampId, entity.getTimestamp(), 0, 0L, 0, 0L, 0, 0, 0, 0,
        0, 0, 0, 0.0f, 0, 0.0d);
    entity.setId(collect313311);
    return collect313311;
  }

  public HistoryPromptDBEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
    super(transaction, cursorHandle, HistoryPromptDBEntityInfo.info, boxStore);
  }

  public static final class CursorFactory implements io.objectbox.internal.CursorFactory<HistoryPromptDBEntity> {
    @Override
    public final Cursor<HistoryPromptDBEntity> a(Transaction transaction, long cursorHandle, BoxStore boxStore) {
      return new HistoryPromptDBEntityCursor(transaction, cursorHandle, boxStore);
    }
  }
}
