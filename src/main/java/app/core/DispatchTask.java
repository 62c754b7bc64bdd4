package app.core;

import top.zibin.luban.CompressionPredicate;

/**
 * One instance per kind: kind 10 is the image-compression filter (everything but GIFs is
 * compressed); kind 6 is the SDK's error-report feature task, which has nothing to do here.
 */
public final class DispatchTask implements Runnable, CompressionPredicate {
    public final int kind;

    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public boolean apply(String path) {
        return path != null && !path.toLowerCase().endsWith(".gif");
    }
}
