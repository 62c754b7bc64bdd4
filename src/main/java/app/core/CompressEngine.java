package app.core;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.just.agentweb.filechooser.FileCompressor;

/**
 * File compress engine of the web pages' file chooser. The app's pages (privacy, terms,
 * guidelines) pick no images, so the picked files go to the page as they are.
 */
public final class CompressEngine implements FileCompressor.FileCompressEngine {
    public final int mode;

    public CompressEngine(int mode) {
        this.mode = mode;
    }

    @Override
    public final void compressFile(ValueCallback<Uri[]> filePathCallback, Uri[] uri) {
        filePathCallback.onReceiveValue(uri);
    }
}
