package com.libhttp;

/**
 * Outcome of a request that returns no entity: code 0 is success, anything else the server's
 * error code with its message.
 */
public final class CommonEntity {
    private final int code;
    private final String msg;

    public CommonEntity(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
