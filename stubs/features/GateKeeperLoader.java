// Stand-in for the Facebook SDK's gatekeeper loader (not served here): no gatekeepers are fetched, so no feature turns on.
package features;

public final class GateKeeperLoader {

    public static void loadAsync(FeatureCheck check) {
    }
}
