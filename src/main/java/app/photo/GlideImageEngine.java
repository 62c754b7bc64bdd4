/*
 * Loads images for the picture selector through Glide. Each load method first checks that the
 * context can still serve a request, then builds a Glide request sized for its use; pause and
 * resume forward to Glide's request handling for that context. One shared instance is exposed
 * through the nested holder class, and the gallery action passes that instance to the selector.
 */
package app.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dy.android.monet.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class GlideImageEngine implements ImageEngine {

    /**
     * Holder idiom: INSTANCE is built when the holder class is first touched, so the engine is
     * created once and lazily.
     */
    public static final class ImageEngineHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }


    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Skips the load when the context is no longer usable for a request, so Glide is never
        // asked to load into a page that has gone away.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Both transformations go in one call, and their order there is kept as written.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5F)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ma_ic_default_rect_img)
                .into(imageView);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ma_ic_default_rect_img)
                .into(imageView);
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public final void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public final void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
