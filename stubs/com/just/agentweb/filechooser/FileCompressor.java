// Stand-in for AgentWeb's FileCompressor (not served here): the engines that shrink files a page's file chooser picked.
package com.just.agentweb.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public final class FileCompressor {
    private static final FileCompressor INSTANCE = new FileCompressor();
    public final List<FileCompressEngine> engines = new ArrayList<>();

    public interface FileCompressEngine {
        void compressFile(ValueCallback<Uri[]> filePathCallback, Uri[] uri);
    }

    public static FileCompressor getInstance() {
        return INSTANCE;
    }

    public void registerFileCompressEngine(FileCompressEngine engine) {
        if (!engines.contains(engine)) {
            engines.add(engine);
        }
    }

    public void unregisterFileCompressEngine(FileCompressEngine engine) {
        engines.remove(engine);
    }

    /**
     * The last registered engine compresses the picked files; without one they pass unchanged.
     */
    public void fileCompress(ValueCallback<Uri[]> filePathCallback, Uri[] uri) {
        if (engines.isEmpty()) {
            filePathCallback.onReceiveValue(uri);
        } else {
            engines.get(engines.size() - 1).compressFile(filePathCallback, uri);
        }
    }
}
