// Stand-in for the image-preview library's ImagePreviewActivity (not served here): shows ImagePreview's current image full screen; a tap closes it when enabled.
package cc.shinichi.library.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.photoview.PhotoView;

public class ImagePreviewActivity extends AppCompatActivity {
    // Receives the download progress messages (what 2: {url, progress})
    public Handler handlerHolder;
    // 1 once progress has been reported for the shown image
    public int progressState;
    public PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlerHolder = new Handler(Looper.getMainLooper());
        photoView = new PhotoView(this);
        photoView.setBackgroundColor(Color.BLACK);
        setContentView(photoView);
        ImagePreview preview = ImagePreview.getInstance();
        if (preview.index >= 0 && preview.index < preview.imageList.size()) {
            Glide.with(this).load(preview.imageList.get(preview.index))
                    .error(preview.errorPlaceHolder).into(photoView);
        } else {
            photoView.setImageResource(preview.errorPlaceHolder);
        }
        photoView.setOnClickListener(v -> {
            if (preview.enableClickClose) {
                finish();
            }
        });
    }
}
