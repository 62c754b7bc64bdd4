package app.imagepreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.download.DownloadCallback;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.photoview.PhotoView;
import cc.shinichi.library.view.subsampling.ImageSource;
import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.dy.android.monet.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen preview of ImagePreview's current image: it is downloaded while the progress bar
 * shows, then drawn; the close button and a tap on the image leave when the preview allows it.
 */
public final class ImageViewerActivity extends AppCompatActivity implements DownloadCallback {
    public Activity activity;

    /** Opens the preview on the first of the given image URLs. */
    public static void open(Context context, List<String> urls) {
        ImagePreview.getInstance().setImageList(urls).setIndex(0);
        Intent intent = new Intent(context, ImageViewerActivity.class);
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
        SubsamplingScaleImageView imageStatic = findViewById(R.id.imageStatic);
        PhotoView imageAnim = findViewById(R.id.imageAnim);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.ivClose).setOnClickListener(new CloseButtonListener(this, 0));
        imageStatic.setOnClickListener(new BackButtonListener(this, 0));
        imageAnim.setOnClickListener(new BackButtonListener(this, 1));
        imageStatic.setOnLongClickListener(new BlockingLongClickListener(this, 0));
        imageAnim.setOnLongClickListener(new BlockingLongClickListenerCopy(this, 1));
        ImagePreview preview = ImagePreview.getInstance();
        String url = preview.index < preview.imageList.size() ? preview.imageList.get(preview.index) : "";
        progressBar.setVisibility(View.VISIBLE);
        ThreadUtils.getIoPool().execute(new ImageDownloadTask(this, url, url, imageStatic, imageAnim, progressBar, this));
    }

    public Context getContext() {
        return this;
    }

    /** Draws a downloaded image: a GIF animated in imageAnim, any other in imageStatic. */
    public static void loadImageFile(ImageViewerActivity owner, String url, File file, SubsamplingScaleImageView imageStatic,
            PhotoView imageAnim, ProgressBar progressBar) {
        if (url.toLowerCase(Locale.ROOT).endsWith(".gif")) {
            imageStatic.setVisibility(View.GONE);
            imageAnim.setVisibility(View.VISIBLE);
            Glide.with(owner).asGif().load(file).listener(new ImageRequestListener(progressBar, imageStatic)).into(imageAnim);
        } else {
            imageAnim.setVisibility(View.GONE);
            imageStatic.setVisibility(View.VISIBLE);
            imageStatic.setOnImageEventListener(new ReadyProgressHider(progressBar));
            imageStatic.setImage(ImageSource.uri(Uri.fromFile(file)));
        }
    }
}
