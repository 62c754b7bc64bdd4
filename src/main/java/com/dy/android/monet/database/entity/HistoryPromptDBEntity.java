/*
 * ObjectBox entity for a stored prompt text; content starts empty, and timestamp is set to the
 * creation time in milliseconds and has no setter.
 */
package com.dy.android.monet.database.entity;

import db.BaseDBEntity;

import io.objectbox.annotation.Entity;

@Entity
public final class HistoryPromptDBEntity extends BaseDBEntity {
  private String content;
  private long timestamp;

  {
    this.content = "";
    this.timestamp = System.currentTimeMillis();
  }

  public final String getContent() {
    return this.content;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final void setContent(String content) {
    this.content = content;
  }
}
