// Stand-in for CameraX's CaptureConfig under its R8 name (CameraX is not served here): h = the default template option id, a_2 = its builder.
package w;

import java.util.ArrayList;
import java.util.List;

public class b0_2 {
    public static final Object h = "camerax.core.captureConfig.templateType";
    public final List surfaces;
    public final b1_2 config;
    public final int template;
    public final List callbacks;
    public final boolean useRepeatingSurface;
    public final n1_2 tags;
    public final Object cameraCaptureResult;

    public b0_2(List surfaces, b1_2 config, int template, List callbacks, boolean useRepeatingSurface, n1_2 tags,
            Object cameraCaptureResult) {
        this.surfaces = surfaces;
        this.config = config;
        this.template = template;
        this.callbacks = callbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
        this.cameraCaptureResult = cameraCaptureResult;
    }

    /** Builder: c = template type, c(options) adds implementation options, d() builds. */
    public static final class a_2 {
        public int c = -1;
        public final x0_2 options = x0_2.E();

        public void c(n.a_2 implementationOptions) {
            options.options.putAll(implementationOptions.bundle.options);
        }

        public b0_2 d() {
            return new b0_2(new ArrayList(), b1_2.D(options), c, new ArrayList(), false, n1_2.b, null);
        }
    }
}
