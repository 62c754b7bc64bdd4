/*
 * Builds the default configuration for a use case of the given capture type. It produces a default
 * session config with no surfaces or callbacks and a default capture config, choosing a request
 * template from the type's ordinal and the image format. It also picks the capture option unpacker
 * for the type and adds preview-only, video-only and rotation options. Display values come from
 * the DisplayInfoManager obtained in the constructor and are read on every call.
 */
package app.core;

import androidx.camera.core.impl.MutableTagBundle;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.camera2.internal.compat.quirk.PreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.ImageCaptureOptionUnpacker;
import androidx.camera.camera2.internal.Camera2SessionOptionUnpacker;
import androidx.camera.camera2.internal.DisplayInfoManager;
import androidx.camera.camera2.internal.Camera2CaptureOptionUnpacker;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class CameraConfigProvider implements UseCaseConfigFactory {

    /**
     * Despite its name, this field holds the DisplayInfoManager that getConfig reads for the
     * preview maximum resolution and the display rotation.
     */
    public final DisplayInfoManager cameraFactory;

    public CameraConfigProvider(Context context) {
        this.cameraFactory = DisplayInfoManager.getInstance(context);
    }

    @Override
    public final Config getConfig(UseCaseConfigFactory.CaptureType captureType, int imageFormat) {
        MutableOptionsBundle options = MutableOptionsBundle.create();

        // Surface configuration for the use case.
        LinkedHashSet surfaces = new LinkedHashSet<>();
        CaptureConfig.Builder sessionBuilder = new CaptureConfig.Builder();
        ArrayList deviceCallbacks = new ArrayList<>();
        ArrayList sessionCallbacks = new ArrayList<>();
        ArrayList captureCallbacks = new ArrayList<>();
        ArrayList errorListeners = new ArrayList<>();

        // Initial template type of the default capture config.
        int ordinal = captureType.ordinal();
        // Ordinal 0 chooses between two templates by format: imageFormat 2 gives 5, any other
        // format gives 1. Ordinals 1 and 2 give 1, ordinal 3 gives 3, and higher ordinals leave c
        // as the builder set it.
        if (ordinal == 0) {
            sessionBuilder.c = imageFormat == 2 ? 5 : 1;
        } else if (ordinal == 1 || ordinal == 2) {
            sessionBuilder.c = 1;
        } else if (ordinal == 3) {
            sessionBuilder.c = 3;
        }

        // Apply quirk-specific configurations.
        if (captureType == UseCaseConfigFactory.CaptureType.PREVIEW && DeviceQuirks.a(PreviewQuirk.class) != null) {
            MutableOptionsBundle configOptions = MutableOptionsBundle.create();
            // 2 is the high-quality tonemap mode.
            configOptions.G(Camera2ImplConfig.createCaptureRequestOption(CaptureRequest.TONEMAP_MODE), 2);
            OptionsBundle baseConfig = OptionsBundle.from(configOptions);
            sessionBuilder.c(new Camera2ImplConfig(baseConfig));
        }

        // surfaces and the four callback lists are never filled, so the default session config
        // carries no surfaces or callbacks.
        ArrayList surfaceList = new ArrayList<>(surfaces);
        CaptureConfig captureConfig = sessionBuilder.d();
        options.G(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, new SessionConfig(
                surfaceList, deviceCallbacks, sessionCallbacks, captureCallbacks, errorListeners, captureConfig, null));
        options.G(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, Camera2SessionOptionUnpacker.INSTANCE);

        // Channel configuration for the use case.
        HashSet channelIds = new HashSet<>();
        MutableOptionsBundle channelOptions = MutableOptionsBundle.create();
        ArrayList cameraCaptureCallbacks = new ArrayList<>();
        TagBundle mutableTags = MutableTagBundle.create();

        // Initial template type for the channel.
        int template;
        // The channel template is chosen differently from the session template for ordinal 0.
        // Format 2 still gives 5, but any other format gives 2 here where the session got 1.
        // Ordinals above 3 fall to -1.
        if (ordinal == 0) {
            template = imageFormat == 2 ? 5 : 2;
        } else if (ordinal == 1 || ordinal == 2) {
            template = 1;
        } else if (ordinal == 3) {
            template = 3;
        } else {
            template = -1;
        }

        Object defaultValue = CaptureConfig.OPTION_TEMPLATE_TYPE;
        ArrayList channelIdList = new ArrayList<>(channelIds);
        OptionsBundle channelConfig = OptionsBundle.from(channelOptions);
        TagBundle emptyTags = TagBundle.EMPTY;
        ArrayMap tags = new ArrayMap<>();
        // Each key of the mutable tag bundle is copied into an ArrayMap so the TagBundle passed to
        // the capture config is built from its own map.
        for (String key : mutableTags.b()) {
            tags.put(key, mutableTags.a(key));
        }
        TagBundle tagBundle = new TagBundle(tags);
        // The default capture config has no channel IDs, no options and no callbacks. Only its
        // template varies with the capture type.
        options.G(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, new CaptureConfig(
                channelIdList, channelConfig, template, cameraCaptureCallbacks, false, tagBundle, null));
        // IMAGE_CAPTURE gets ImageCaptureOptionUnpacker.INSTANCE. Every other type gets Camera2CaptureOptionUnpacker.INSTANCE.
        options.G(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE ? ImageCaptureOptionUnpacker.INSTANCE : Camera2CaptureOptionUnpacker.INSTANCE);

        // Preview takes its size from the display info.
        if (captureType == UseCaseConfigFactory.CaptureType.PREVIEW) {
            options.G(ImageOutputConfig.OPTION_MAX_RESOLUTION, this.cameraFactory.d());
        }

        // Target rotation follows the display rotation.
        int rotation = this.cameraFactory.c().getRotation();
        // The rotation is sampled at the moment getConfig runs, so a later display rotation is not
        // reflected in a bundle already returned.
        options.G(ImageOutputConfig.OPTION_TARGET_ROTATION, Integer.valueOf(rotation));

        // Only VIDEO_CAPTURE receives the ZSL-disabled flag, and other types leave the option
        // unset.
        if (captureType == UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE) {
            options.G(UseCaseConfig.OPTION_ZSL_DISABLED, Boolean.TRUE);
        }

        // The caller receives an OptionsBundle built from the mutable options rather than the
        // MutableOptionsBundle itself.
        return OptionsBundle.from(options);
    }
}
