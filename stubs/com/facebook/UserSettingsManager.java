// Stand-in for the Facebook SDK's UserSettingsManager (not served here): d() = initialize, the auto-log setting (a() = its value, off here).
package com.facebook;

public final class UserSettingsManager {
    public static final UserSettingsManager INSTANCE = new UserSettingsManager();
    public static final Setting autoLogAppEventsEnabled = new Setting(false);

    private UserSettingsManager() {
    }

    /** Loads the settings; they are fixed here. */
    public void d() {
    }

    public static final class Setting {
        public final boolean value;

        public Setting(boolean value) {
            this.value = value;
        }

        public boolean a() {
            return value;
        }
    }
}
