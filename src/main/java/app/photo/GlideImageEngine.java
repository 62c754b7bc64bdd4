package app.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.n_2;
import com.dy.android.monet.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import transform.g_2;

import o3.h_2;
import o3.l_2;
import o3.v_2;

/**
 * Image engine given to the picture selector. Each load method returns without starting a request
 * when assertValidRequest rejects the context.
 */
public final class GlideImageEngine implements ImageEngine {

    /**
     * Holder idiom: INSTANCE is created on first use of this nested class. Every gallery opened by
     * OpenGalleryAction shares this one engine.
     */
    public static final class ImageEngineHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }


    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        n_2 requestManager = b_2.b(context).b(context);
        w3.a_2 request = (m_2) ((m_2) new m_2<>(requestManager.a, requestManager, Bitmap.class, requestManager.b)
                .A(n_2.k)
                .G(url)
                .l(180, 180))
                .s();
        // Both transformations go into one array, and their order there is kept as written.
        f3.m_2[] transformations = new f3.m_2[2];
        transformations[0] = new h_2();
        transformations[1] = new v_2();
        ((m_2) ((m_2) request
                .v(new g_2<>(transformations), true))
                .n(R.drawable.ma_ic_default_rect_img))
                .D(imageView);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        w3.a_2 request = (m_2) b_2.b(context)
                .b(context)
                .l(url)
                .l(200, 200);
        w3.a_2 cropped = (m_2) request.x(l_2.c, new h_2());
        ((m_2) cropped.n(R.drawable.ma_ic_default_rect_img)).D(imageView);
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        b_2.b(context)
                .b(context)
                .l(url)
                .D(imageView);
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        w3.a_2 request = (m_2) b_2.b(context)
                .b(context)
                .l(url)
                .l(maxWidth, maxHeight);
        ((m_2) request).D(imageView);
    }

    /**
     * Unlike the load methods, pause and resume do no context check, so they still run for a
     * context the loads would refuse.
     */
    @Override
    public final void pauseRequests(Context context) {
        b_2.b(context)
                .b(context)
                .m();
    }

    @Override
    public final void resumeRequests(Context context) {
        b_2.b(context)
                .b(context)
                .n();
    }
}
