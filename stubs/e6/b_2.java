// Stand-in for the Facebook SDK's model-manager start task under its R8 name (not served here): no models are fetched.
package e6;

public final class b_2 implements Runnable {
    public final String appId;
    public final int kind;

    public b_2(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
