// Stand-in for the Facebook SDK's FeatureManager under its R8 name (not served here): a_2 = the feature callback (e = run it).
package j6;

public final class f {
    private f() {
    }

    public interface a_2 {
        void e();
    }
}
