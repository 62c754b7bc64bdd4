package image;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;

/**
 * Album query filter: leaves out SVG and TIFF images, which the upload skips.
 */
public final class AlbumQueryFilter implements OnQueryFilterListener {
    public final int kind;

    public AlbumQueryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onFilter(LocalMedia media) {
        String mimeType = String.valueOf(media.getMimeType());
        return mimeType.contains("svg") || mimeType.contains("tiff");
    }
}
