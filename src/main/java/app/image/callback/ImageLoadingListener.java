/*
 * Deprecated callback interface with one method that receives an Android context, a Glide instance
 * and its registry.
 */
package app.image.callback;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface ImageLoadingListener {

    void onImageLoad(Context context, com.bumptech.glide.Glide requestConfig, Registry decodeResult);
}
