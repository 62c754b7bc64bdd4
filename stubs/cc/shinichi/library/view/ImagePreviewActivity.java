// Stand-in for the image-preview library's ImagePreviewActivity (not served here): b = its progress message handler, x = 1 once progress was sent; the app shows previews in app.imagepreview.ImageViewerActivity.
package cc.shinichi.library.view;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ImagePreviewActivity extends AppCompatActivity {
    public Handler b;
    public int x;
}
