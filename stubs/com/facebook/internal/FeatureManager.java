// Stand-in for the Facebook SDK's FeatureManager (not served here): a_2 = the feature callback (e = run it).
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface a_2 {
        void e();
    }
}
