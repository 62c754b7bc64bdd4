package com.dy.android.monet.avatar2image.entity;

/**
 * One gender choice of the avatar wizard; sexId is what the avatar request sends as gender.
 */
public final class SexEntity {
    private final int sexId;
    private final String name;
    private boolean isSelect;

    public SexEntity(int sexId, String name) {
        this.sexId = sexId;
        this.name = name;
    }

    public int getSexId() {
        return sexId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
