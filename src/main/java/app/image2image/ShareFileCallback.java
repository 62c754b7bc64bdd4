/*
 * Turns a nullable File into a share intent started from the result fragment, or into an error
 * toast, and returns Unit so Kotlin code can call it as a lambda.
 */
package app.image2image;

import app.image2image.result.ImageResultFragment;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shares the saved result image through the system share sheet; without a file an error toast
 * shows.
 */
public final class ShareFileCallback extends Lambda implements Function1 {
    public final ImageResultFragment fragment;

    public ShareFileCallback(ImageResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        // Both checks are needed: a null file means nothing was saved, and a null context means
        // the fragment is detached, where Fragment.startActivity throws IllegalStateException.
        if (file != null && fragment.getContext() != null) {
            fragment.startActivity(IntentUtils.getShareImageIntent(file));
        } else {
            ToastUtils.showShort(R.string.ma_common_error_tips);
        }
        return Unit.INSTANCE;
    }
}
