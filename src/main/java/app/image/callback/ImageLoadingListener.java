package app.image.callback;

import android.content.Context;

import com.bumptech.glide.j_2;

/**
 * Deprecated single-method callback, so a lambda can implement it.
 */
@Deprecated
public interface ImageLoadingListener {

    void onImageLoad(Context context, com.bumptech.glide.b_2 requestConfig, j_2 decodeResult);
}
