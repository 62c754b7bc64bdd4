/*
 * Runnable that shows a downloaded image in the viewer. When the file exists and is non-empty, it
 * passes the URL, the file, both image views and the progress bar to
 * ImageViewerActivity.loadImageFile. Otherwise it clears the loading state and puts the configured
 * error placeholder on the static view. It changes views, so it must run on the main thread.
 */
package app.imagepreview;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ProgressBar;

import cc.shinichi.library.view.photoview.PhotoView;
import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import app.download.DownloadCallback;

import java.io.File;


public final class ImageLoadTask implements Runnable {
    public final File file;
    public final ImageViewerActivity owner;
    public final String url;
    public final SubsamplingScaleImageView imageStatic;
    public final PhotoView imageAnim;
    public final ProgressBar progressBar;

    @Override
    public final void run() {
        ImageViewerActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String url = this.url;
        Intrinsics.checkNotNullParameter(url, "$originPathUrl");
        SubsamplingScaleImageView imageStatic = this.imageStatic;
        Intrinsics.checkNotNullParameter(imageStatic, "$imageStatic");
        PhotoView imageAnim = this.imageAnim;
        Intrinsics.checkNotNullParameter(imageAnim, "$imageAnim");
        {
            File file = this.file;
            ProgressBar progressBar = this.progressBar;
            // All three checks matter: a null file, a missing path or a zero-length file each
            // count as no image; e.g. a file created but left at 0 bytes goes to the fallback
            // branch.
            if (file != null && file.exists() && file.length() > 0L) {
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ImageViewerActivity.loadImageFile(owner, url, file, imageStatic, imageAnim, progressBar);
            } else {
                // no usable file: show the configured fallback image without zoom
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // 8 is View.GONE and 0 is View.VISIBLE, so the spinner and the animated view leave
                // the layout and only the static view remains.
                progressBar.setVisibility(8);
                imageAnim.setVisibility(8);
                imageStatic.setVisibility(0);
                // Zoom is turned off so the placeholder cannot be pinched or scaled like a real
                // image.
                imageStatic.setZoomEnabled(false);
                // The placeholder resource id comes from the shared ImagePreview instance, so it
                // follows the current preview configuration.
                int fallbackRes = cc.shinichi.library.ImagePreview.getInstance().errorPlaceHolder;
                imageStatic.setImage(cc.shinichi.library.view.subsampling.ImageSource.resource(fallbackRes));
            }
        }
    }

    public ImageLoadTask(File file, ImageViewerActivity owner, String url, SubsamplingScaleImageView imageStatic, PhotoView imageAnim, ProgressBar progressBar, DownloadCallback downloadCallback) {
        this.file = file;
        this.owner = owner;
        this.url = url;
        this.imageStatic = imageStatic;
        this.imageAnim = imageAnim;
        this.progressBar = progressBar;
    }
}
