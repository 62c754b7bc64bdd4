// Stand-in for the image-preview library's SubsamplingScaleImageView (not served here): an ImageView showing an ImageSource whole, reporting load events to its listener.
package cc.shinichi.library.view.subsampling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an ImageSource whole, scaled to fit, and reports loading to its listener from inside
 * setImage.
 */
public class SubsamplingScaleImageView extends AppCompatImageView {
    public boolean zoomEnabled = true;
    public OnImageEventListener onImageEventListener;

    public interface OnImageEventListener {
        default void onReady() {
        }

        void onImageLoadError(Exception e);

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onPreviewReleased();

        void onTileLoadError(Exception e);
    }

    public static class DefaultOnImageEventListener implements OnImageEventListener {
        @Override
        public void onImageLoadError(Exception e) {
        }

        @Override
        public void onImageLoaded() {
        }

        @Override
        public void onPreviewLoadError(Exception e) {
        }

        @Override
        public void onPreviewReleased() {
        }

        @Override
        public void onTileLoadError(Exception e) {
        }
    }

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    // The stand-in has no zoom; the flag is kept for callers
    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        this.onImageEventListener = listener;
    }

    /**
     * Shows the source's bitmap, resource or uri; a failure goes to the listener.
     */
    public void setImage(ImageSource source) {
        // Listener calls happen at once inside setImage in this stub, whereas the library's view
        // decodes on a background task and calls the listener afterwards.
        try {
            if (source.bitmap != null) {
                setImageBitmap(source.bitmap);
            } else if (source.resourceId != null) {
                setImageResource(source.resourceId);
            } else {
                setImageURI(source.uri);
            }
            if (onImageEventListener != null) {
                onImageEventListener.onReady();
                onImageEventListener.onImageLoaded();
            }
        } catch (RuntimeException e) {
            if (onImageEventListener != null) {
                onImageEventListener.onImageLoadError(e);
            }
        }
    }
}
