// Stand-in for android-startup's StartupListener (not served here): told when all startups are done.
package ad;

public interface c_2 {

    void onCompleted(long totalMainThreadCostTime);
}
