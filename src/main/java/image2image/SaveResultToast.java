/*
 * Shows a short toast once saving the result image has finished, choosing the text by whether a
 * file came back.
 */
package image2image;

import app.image2image.result.ImageResultFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether the result image reached the album.
 */
public final class SaveResultToast extends Lambda implements Function1 {
    public final ImageResultFragment fragment;

    public SaveResultToast(ImageResultFragment fragment) {
        // Arity 1 matches Function1's single argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        // A null file means nothing was saved and shows the common error tip; any file shows the
        // saved-to-album text.
        ToastUtils.showShort(file != null ? R.string.ma_saved_to_album_success : R.string.ma_common_error_tips);
        return Unit.INSTANCE;
    }
}
