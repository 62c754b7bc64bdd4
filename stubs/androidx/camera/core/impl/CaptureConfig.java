// Stand-in for CameraX's CaptureConfig (CameraX is not served here): the template option id and its Builder.
package androidx.camera.core.impl;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import java.util.ArrayList;
import java.util.List;

public class CaptureConfig {
    public static final Object OPTION_TEMPLATE_TYPE = "camerax.core.captureConfig.templateType";
    public final List surfaces;
    public final OptionsBundle config;
    public final int template;
    public final List callbacks;
    public final boolean useRepeatingSurface;
    public final TagBundle tags;
    public final Object cameraCaptureResult;

    public CaptureConfig(List surfaces, OptionsBundle config, int template, List callbacks, boolean useRepeatingSurface, TagBundle tags,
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
    public static final class Builder {
        public int c = -1;
        public final MutableOptionsBundle options = MutableOptionsBundle.create();

        public void c(Camera2ImplConfig implementationOptions) {
            options.options.putAll(implementationOptions.bundle.options);
        }

        public CaptureConfig d() {
            // Unlike CameraX's build, this always gives no surfaces, no callbacks and empty tags,
            // and keeps only the options and template.
            return new CaptureConfig(new ArrayList(), OptionsBundle.from(options), c, new ArrayList(), false, TagBundle.EMPTY, null);
        }
    }
}
