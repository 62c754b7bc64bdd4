// Stand-in for CameraX's CaptureProcessorPipeline (CameraX is not served here): its executor; a frame is processed by closing it.
package app.capture;

import java.util.concurrent.Executor;

public class ProcessorPipeline {
    public Executor executor;

    public void process(ImageFrame frame) {
        frame.close();
    }
}
