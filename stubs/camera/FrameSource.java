// Stand-in for CameraX's StreamSpec/ImageReader size updates (CameraX is not served here): a size update and its listener.
package camera;

public final class FrameSource {
    public static final Defaults DEFAULT_CONFIG = new Defaults();

    private FrameSource() {
    }

    public static final class Defaults {
    }

    public static final class SizeUpdate {
        public final int width;
        public final int height;

        public SizeUpdate(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Sink {
        private Sink() {
        }

        public interface UpdateListener {
            void applyCaptureResult(SizeUpdate result);
        }
    }
}
