// Stand-in for the R8-merged runnable of CameraX's capture pipeline (CameraX is not served here): kind 4 hands a frame to the pipeline.
package app.core;

import app.capture.ImageFrame;
import app.capture.ProcessorPipeline;

public final class CancellableRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CancellableRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((ProcessorPipeline) first).process((ImageFrame) second);
    }
}
