// Stand-in for Twitter Kit's Result (Twitter Kit is not served): the data a call produced.
package com.twitter.sdk.android.core;

public final class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
