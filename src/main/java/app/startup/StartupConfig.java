/*
 * Holds a startup task's priority, timeout, listener and enabled flag, and the nested builder
 * fills in defaults for unset values when it builds.
 */
package app.startup;

import com.rousetime.android_startup.StartupListener;

public final class StartupConfig {
    public final int priority;
    public final long timeoutMillis;
    public final StartupListener option;
    public final Boolean enabled;

    public static final class StartupConfigBuilder {
        public int priority;
        public Long timeoutMillis;
        public StartupListener option;
        /**
         * enabled starts as TRUE, but the public field can be set to null, and build passes it on
         * unchanged.
         */
        public Boolean enabled = Boolean.TRUE;

        public final StartupConfig build() {
            long longValue;
            int priority = this.priority;
            // Only a priority of 0 is replaced by 1; negative values pass through as they are.
            if (priority == 0) {
                priority = 1;
            }
            Long timeout = this.timeoutMillis;
            if (timeout != null) {
                longValue = timeout.longValue();
            } else {
                // With no timeout set, the config gets 10000. An untouched builder therefore
                // yields priority 1, timeout 10000, a null listener and enabled TRUE.
                longValue = 10000;
            }
            return new StartupConfig(priority, longValue, this.option, this.enabled);
        }
    }

    public StartupConfig(int priority, long timeoutMillis, StartupListener option, Boolean enabled) {
        this.priority = priority;
        this.timeoutMillis = timeoutMillis;
        this.option = option;
        this.enabled = enabled;
    }
}
