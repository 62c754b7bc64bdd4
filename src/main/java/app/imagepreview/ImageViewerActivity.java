/*
 * Full-screen viewer driven by the ImagePreview singleton. open stores the URL list and index 0
 * there and starts the activity, and onCreate reads both back to fill a ViewPager2. Each page
 * downloads its image in the background and then calls loadImageFile, which chooses the view from
 * the URL's extension. The list and index pass only through ImagePreview, so they must be set
 * before the activity starts.
 */
package app.imagepreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.download.DownloadCallback;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.photoview.PhotoView;
import cc.shinichi.library.view.subsampling.ImageSource;
import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import com.bumptech.glide.Glide;
import com.dy.android.monet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen preview of ImagePreview's image list, one swiped page per image from its index (see
 * ImagePageAdapter); the close button leaves when the preview allows it.
 */
public final class ImageViewerActivity extends AppCompatActivity implements DownloadCallback {
    public Activity activity;

    /** Opens the preview of the given image URLs on the first. */
    public static void open(Context context, List<String> urls) {
        ImagePreview.getInstance().setImageList(urls).setIndex(0);
        Intent intent = new Intent(context, ImageViewerActivity.class);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_image_viewer);
        findViewById(R.id.ivClose).setOnClickListener(new CloseButtonListener(this, 0));
        ImagePreview preview = ImagePreview.getInstance();
        ViewPager2 pager = findViewById(R.id.vpImages);
        // The list is copied, so later changes to the shared preview list do not change the pages
        // given to the adapter.
        pager.setAdapter(new ImagePageAdapter(this, new ArrayList<>(preview.imageList)));
        // false jumps straight to the start index without a scroll animation.
        pager.setCurrentItem(preview.index, false);
    }

    public Context getContext() {
        return this;
    }

    /** Draws a downloaded image: a GIF animated in imageAnim, any other in imageStatic. */
    public static void loadImageFile(ImageViewerActivity owner, String url, File file, SubsamplingScaleImageView imageStatic,
            PhotoView imageAnim, ProgressBar progressBar) {
        // Only the URL's extension decides. For example, "a.GIF" counts as a GIF after
        // lower-casing, while a GIF URL without that extension goes to the static view.
        if (url.toLowerCase(Locale.ROOT).endsWith(".gif")) {
            imageStatic.setVisibility(View.GONE);
            imageAnim.setVisibility(View.VISIBLE);
            Glide.with(owner).asGif().load(file).listener(new ImageRequestListener(progressBar, imageStatic)).into(imageAnim);
        } else {
            imageAnim.setVisibility(View.GONE);
            imageStatic.setVisibility(View.VISIBLE);
            // The listener is attached before setImage, so it is in place before the file starts
            // decoding.
            imageStatic.setOnImageEventListener(new ReadyProgressHider(progressBar));
            imageStatic.setImage(ImageSource.uri(Uri.fromFile(file)));
        }
    }
}
