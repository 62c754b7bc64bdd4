package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's image loading on Glide: remote URLs and local paths into views, and downloads into
 * Glide's cache as files.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (context != null) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /** With a placeholder while loading and an image for a failed load. */
    public static void load(Context context, String url, ImageView imageView, int loadingRes, int errorRes) {
        if (context != null) {
            Glide.with(context).load(url).placeholder(loadingRes).error(errorRes).into(imageView);
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        if (context != null && path != null) {
            Glide.with(context).load(new File(path)).into(imageView);
        }
    }

    /** Hands the downloaded file to callback on the main thread, or null when it failed. */
    public static void download(Context context, String url, Function1<? super File, Unit> callback) {
        if (context == null) {
            callback.invoke(null);
            return;
        }
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                callback.invoke(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.invoke(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
