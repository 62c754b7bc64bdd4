/*
 * ObjectBox cursor for TraceDBEntity: it reads an entity's id, and on put sends two native collect
 * calls. The first carries the unique, eid, payload and dataType strings, and the second carries
 * timeNow with the timestamp. The id returned by the second call is stored back on the entity.
 */
package com.dy.android.monet.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class TraceDBEntityCursor extends Cursor {
  public static final TraceDBEntityInfo.IdGetter idGetter = TraceDBEntityInfo.idGetter;
  public static final int uniqueId = 2;
  public static final int eidId = 3;
  public static final int timestampId = 4;
  public static final int payloadId = 5;
  public static final int dataTypeId = 6;
  public static final int timeNowId = 7;

  @Override
  public final long a(Object obj) {
    TraceDBEntity traceDBEntity = (TraceDBEntity) obj;
    return traceDBEntity.getId();
  }

  @Override
  public final long g(Object obj) {
    TraceDBEntity traceDBEntity = (TraceDBEntity) obj;
    String unique = traceDBEntity.getUnique();
    int uniqueProp = unique != null ? uniqueId : 0;
    String eid = traceDBEntity.getEid();
    int eidProp = eid != null ? eidId : 0;
    String payload = traceDBEntity.getPayload();
    int payloadProp = payload != null ? payloadId : 0;
    String dataType = traceDBEntity.getDataType();
    // This call passes id 0 and flag 1 and its result is ignored; each string goes with its
    // property id, or 0 when null, so null values are left out.
    Cursor.collect400000(this.b, 0L, 1, uniqueProp, unique, eidProp, eid, payloadProp, payload, dataType != null ? dataTypeId : 0, dataType);
    String timeNow = traceDBEntity.getTimeNow();
    // This call carries the real entity id, flag 2, timeNow (id 7) and the timestamp (id 4), and
    // its result becomes the entity id; a null timeNow sends 0 in place of 7.
    long collect313311 = Cursor.collect313311(this.b, traceDBEntity.getId(), 2, timeNow != null ? timeNowId : 0, timeNow, 0, null, 0, null, 0, null, timestampId, traceDBEntity.getTimestamp(), 0, 0L, 0, 0L,
        0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
    traceDBEntity.setId(collect313311);
    return collect313311;
  }

  public TraceDBEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
    super(transaction, cursorHandle, TraceDBEntityInfo.info, boxStore);
  }

  public static final class CursorFactory implements io.objectbox.internal.CursorFactory<TraceDBEntity> {
    @Override
    public final Cursor<TraceDBEntity> a(Transaction transaction, long cursorHandle, BoxStore boxStore) {
      return new TraceDBEntityCursor(transaction, cursorHandle, boxStore);
    }
  }
}
