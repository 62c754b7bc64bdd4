// Stand-in for the Facebook SDK's file download task under its R8 name (not served here): a_2 = its callback, b = the file is ready.
package e6;

import java.io.File;

import app.download.ConnectivityTracker;

public final class h_2 {
    private h_2() {
    }

    /** The download callback; it is the one ConnectivityTracker reports to. */
    public interface a_2 extends ConnectivityTracker.Callback {
        void b(File file);

        @Override
        default void onFileReady(File file) {
            b(file);
        }
    }
}
