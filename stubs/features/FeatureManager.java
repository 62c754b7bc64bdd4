// Stand-in for the Facebook SDK's FeatureManager (not served here): the features the SDK gates; Task = a feature's callback (e = run it).
package features;

public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();

    public enum Feature {
        CrashReport, ErrorReport, AnrReport
    }

    /** Told whether a gated feature is on. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }

    /** Run once a gated feature is checked. */
    public interface Task {
        void e();
    }
}
