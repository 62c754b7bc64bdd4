// Stand-in for the Facebook SDK's file download task (not served here): its Callback, b = the file is ready.
package com.facebook.appevents.ml;

import java.io.File;

import app.download.ConnectivityTracker;

public final class FileDownloadTask {
    private FileDownloadTask() {
    }

    /** The download callback; it is the one ConnectivityTracker reports to. */
    public interface Callback extends ConnectivityTracker.Callback {
        void b(File file);

        @Override
        default void onFileReady(File file) {
            b(file);
        }
    }
}
