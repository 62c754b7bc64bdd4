// Stand-in for the Facebook SDK's Utility object (not served here).
package features;

public final class SdkUtility {
    public static final SdkUtility INSTANCE = new SdkUtility();
}
