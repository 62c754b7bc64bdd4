package app.core;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * Builds a fresh default config for each request. Nothing is cached between calls.
 */
public final class CameraConfigProvider implements w.q1_2 {

    public final o.l1_2 cameraFactory;

    public CameraConfigProvider(Context context) {
        this.cameraFactory = o.l1_2.b(context);
    }

    @Override
    public final w.e0_2 a(w.q1_2.b_2 captureType, int imageFormat) {
        w.x0_2 options = w.x0_2.E();

        // Surface configuration for the use case.
        LinkedHashSet surfaces = new LinkedHashSet<>();
        w.b0_2.a_2 sessionBuilder = new w.b0_2.a_2();
        ArrayList deviceCallbacks = new ArrayList<>();
        ArrayList sessionCallbacks = new ArrayList<>();
        ArrayList captureCallbacks = new ArrayList<>();
        ArrayList errorListeners = new ArrayList<>();

        // Initial template type of the default capture config.
        int ordinal = captureType.ordinal();
        // The session template follows the ordinal. Ordinal 0 with imageFormat 2 gives 5,
        // otherwise 1. Ordinals outside 0 to 3 leave c at its default.
        if (ordinal == 0) {
            sessionBuilder.c = imageFormat == 2 ? 5 : 1;
        } else if (ordinal == 1 || ordinal == 2) {
            sessionBuilder.c = 1;
        } else if (ordinal == 3) {
            sessionBuilder.c = 3;
        }

        // Apply quirk-specific configurations.
        if (captureType == w.q1_2.b_2.PREVIEW && r.k_2.a(r.y_2.class) != null) {
            w.x0_2 configOptions = w.x0_2.E();
            // 2 is the high-quality tonemap mode.
            configOptions.G(n.a_2.D(CaptureRequest.TONEMAP_MODE), 2);
            w.b1_2 baseConfig = w.b1_2.D(configOptions);
            sessionBuilder.c(new n.a_2(baseConfig));
        }

        // surfaces and channelIds are never filled here, so both configs carry empty lists.
        ArrayList surfaceList = new ArrayList<>(surfaces);
        w.b0_2 captureConfig = sessionBuilder.d();
        options.G(w.p1.q, new w.g1_2(
                surfaceList, deviceCallbacks, sessionCallbacks, captureCallbacks, errorListeners, captureConfig, null));
        options.G(w.p1.s, o.s0_2.a);

        // Channel configuration for the use case.
        HashSet channelIds = new HashSet<>();
        w.x0_2 channelOptions = w.x0_2.E();
        ArrayList cameraCaptureCallbacks = new ArrayList<>();
        w.n1_2 mutableTags = w.y0_2.c();

        // Initial template type for the channel.
        int template;
        // This differs from the session template. Ordinal 0 without format 2 gives 2 here but 1
        // above, and unlisted ordinals give -1.
        if (ordinal == 0) {
            template = imageFormat == 2 ? 5 : 2;
        } else if (ordinal == 1 || ordinal == 2) {
            template = 1;
        } else if (ordinal == 3) {
            template = 3;
        } else {
            template = -1;
        }

        Object defaultValue = w.b0_2.h;
        ArrayList channelIdList = new ArrayList<>(channelIds);
        w.b1_2 channelConfig = w.b1_2.D(channelOptions);
        w.n1_2 emptyTags = w.n1_2.b;
        // The tags are copied into a new map, so tagBundle does not follow later changes to
        // mutableTags.
        ArrayMap tags = new ArrayMap<>();
        for (String key : mutableTags.b()) {
            tags.put(key, mutableTags.a(key));
        }
        w.n1_2 tagBundle = new w.n1_2(tags);
        options.G(w.p1.r, new w.b0_2(
                channelIdList, channelConfig, template, cameraCaptureCallbacks, false, tagBundle, null));
        // IMAGE_CAPTURE gets o.z1_2.c. Every other type gets o.d0_2.a.
        options.G(w.p1.t, captureType == w.q1_2.b_2.IMAGE_CAPTURE ? o.z1_2.c : o.d0_2.a);

        // Preview takes its size from the display info.
        if (captureType == w.q1_2.b_2.PREVIEW) {
            options.G(w.p0_2.o, this.cameraFactory.d());
        }

        // Target rotation follows the display rotation.
        int rotation = this.cameraFactory.c().getRotation();
        // Rotation is read once per call. Later display rotation changes are not reflected in this
        // config.
        options.G(w.p0_2.k, Integer.valueOf(rotation));

        if (captureType == w.q1_2.b_2.VIDEO_CAPTURE) {
            options.G(w.p1.x, Boolean.TRUE);
        }

        return w.b1_2.D(options);
    }
}
