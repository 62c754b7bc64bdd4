// Stand-in for the Facebook SDK's FileDownloadTask (not served here): downloads url into a file on a background thread, then tells its callback.
package app.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class ConnectivityTracker {
    public final String url;
    public final File destination;
    public final Callback callback;

    public ConnectivityTracker(String url, File destination, Callback callback) {
        this.url = url;
        this.destination = destination;
        this.callback = callback;
    }

    /** Downloads in the background; the callback hears of a complete file only. */
    public void execute(String[] params) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(destination)) {
                in.transferTo(out);
            } catch (Exception e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onFileReady(destination));
        }).start();
    }

    public interface Callback {
        void onFileReady(File file);
    }
}
