// Stand-in for CameraX's ExifData (CameraX is not served here): Builder = its builder.
package metadata;

public final class CaptureData {
    private CaptureData() {
    }

    public static final class Builder {
    }
}
