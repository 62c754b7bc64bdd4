// Stand-in for AgentWeb's FileCompressor (not served here): takes the engines that would shrink files a page's file chooser picked; no page here picks files, so none is kept.
package com.just.agentweb.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

public final class FileCompressor {
    private static final FileCompressor INSTANCE = new FileCompressor();

    public interface FileCompressEngine {
        void compressFile(ValueCallback<Uri[]> filePathCallback, Uri[] uri);
    }

    public static FileCompressor getInstance() {
        return INSTANCE;
    }

    public void registerFileCompressEngine(FileCompressEngine engine) {
    }

    public void unregisterFileCompressEngine(FileCompressEngine engine) {
    }
}
