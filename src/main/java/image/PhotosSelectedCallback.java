package image;

import app.image2image.ImageToImageFragment;

import java.util.List;

import jf.p_2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the picked or taken photo to the image-to-image screen.
 */
public final class PhotosSelectedCallback extends Lambda implements p_2 {
    public final ImageToImageFragment fragment;

    public PhotosSelectedCallback(ImageToImageFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object photos, Object media) {
        ImageToImageFragment.onPhotosSelected(fragment, (List) photos);
        return Unit.INSTANCE;
    }
}
