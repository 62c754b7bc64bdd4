/*
 * Describes an image to load from one of three sources: a URI, an in-memory bitmap or a resource
 * id. Each constructor sets only its own source field and leaves the other two null. Path strings
 * are turned into file URIs first. Only the bitmap source fills in width and height up front; the
 * other two leave them at 0 and enable tiling.
 */
package app.image.source;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class ImageSource
{
    public final Uri uri;
    public final Bitmap bitmap;
    public final Integer resourceId;
    public boolean tiling;
    public int width;
    public int height;
    public boolean cached;

    public static ImageSource fromPath(String path) {
        if (path == null) {
            throw new NullPointerException("Uri must not be null");
        } else {
            if (!path.contains("://")) {
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                path = "file:///" + path;
            }
            return new ImageSource(Uri.parse(path));
        }
    }

    public ImageSource(int drawable) {
        super();
        this.bitmap = null;
        this.uri = null;
        this.resourceId = drawable;
        this.tiling = true;
    }

    /**
     * Bitmap sources turn tiling off and take their size from the bitmap, so a null bitmap throws
     * here.
     */
    public ImageSource(Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
        this.uri = null;
        this.resourceId = null;
        this.tiling = false;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.cached = false;
    }

    public ImageSource(Uri uri) {
        super();
        String uriStr = uri.toString();
        // A file URI that does not point at an existing file may still be URL-encoded
        if (uriStr.startsWith("file:///") && !(new File(uriStr.substring(7))).exists()) {
            try {
                uri = Uri.parse(URLDecoder.decode(uriStr, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                ;
            }
        }

        this.bitmap = null;
        this.uri = uri;
        this.resourceId = null;
        this.tiling = true;
    }
}
