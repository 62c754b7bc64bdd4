/*
 * Runs when the album is chosen in the photo dialog and opens the photo picker from the fragment's
 * activity.
 */
package image;

import app.image2image.ImageToImageFragment;
import app.photo.PhotoSelectManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Album choice of the photo dialog: opens the album for one photo.
 */
public final class AlbumSelectedCallback extends Lambda implements Function0 {
    public final ImageToImageFragment fragment;

    public AlbumSelectedCallback(ImageToImageFragment fragment) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The chosen photos reach the fragment through PhotosSelectedCallback; Unit is returned
        // because a Kotlin function must return a value.
        PhotoSelectManager.pick(fragment.getActivity(), true, 1, null, new PhotosSelectedCallback(fragment), 0);
        return Unit.INSTANCE;
    }
}
