// Stand-in for the Facebook SDK's feature-check callback (not served here): runs the task when its feature is on.
package features;

public final class FeatureCheck {
    public final Runnable task;
    public final FeatureManager.Feature feature;

    public FeatureCheck(Runnable task, FeatureManager.Feature feature) {
        this.task = task;
        this.feature = feature;
    }
}
