/*
 * Runs when the camera is chosen in the photo dialog and starts photo capture from the fragment's
 * activity.
 */
package image;

import app.image2image.ImageToImageFragment;
import app.photo.PhotoSelectManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Camera choice of the photo dialog: opens the camera for one photo.
 */
public final class CameraSelectedCallback extends Lambda implements Function0 {
    public final ImageToImageFragment fragment;

    public CameraSelectedCallback(ImageToImageFragment fragment) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The taken photo reaches the fragment through the same PhotosSelectedCallback that the
        // album path uses.
        PhotoSelectManager.takePhoto(fragment.getActivity(), new PhotosSelectedCallback(fragment));
        return Unit.INSTANCE;
    }
}
