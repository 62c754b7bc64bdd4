package com.dy.android.monet.database.entity;

import db.BaseDBEntity;

import io.objectbox.annotation.Entity;

/**
 * A stored trace record: event id, payload and its type, with the time it was made.
 */
@Entity
public final class TraceDBEntity extends BaseDBEntity {
  private String eid;
  private long timestamp = System.currentTimeMillis();
  private String payload;
  private String dataType;
  private String timeNow;

  public final String getEid() {
    return this.eid;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final String getPayload() {
    return this.payload;
  }

  public final String getDataType() {
    return this.dataType;
  }

  public final String getTimeNow() {
    return this.timeNow;
  }
}
