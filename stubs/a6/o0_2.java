// Stand-in for the Facebook SDK's UserSettingsManager under its R8 name (not served here): d() = initialize, h = the auto-log setting (a() = its value, off here).
package a6;

public final class o0_2 {
    public static final o0_2 a = new o0_2();
    public static final Setting h = new Setting(false);

    private o0_2() {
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
