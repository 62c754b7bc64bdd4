// Stand-in for Twitter Kit's DefaultLogger (Twitter Kit is not served): a log level holder.
package com.twitter.sdk.android.core;

public final class DefaultLogger {
    public final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
