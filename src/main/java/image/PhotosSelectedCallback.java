/*
 * The shared result callback of the album and camera paths, forwarding the selection to the
 * fragment.
 */
package image;

import app.image2image.ImageToImageFragment;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the picked or taken photo to the image-to-image screen.
 */
public final class PhotosSelectedCallback extends Lambda implements Function2 {
    public final ImageToImageFragment fragment;

    public PhotosSelectedCallback(ImageToImageFragment fragment) {
        // Arity 2 matches Function2's two arguments.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object photos, Object media) {
        // Only the first argument is used, cast without a check to a List; the second argument is
        // ignored.
        ImageToImageFragment.onPhotosSelected(fragment, (List) photos);
        return Unit.INSTANCE;
    }
}
