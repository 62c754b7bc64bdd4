/*
 * Runs after a result image has been saved. It closes the result screen's loading dialog and shows
 * the short saved-to-album toast. The file is not examined, so even a null file produces the
 * success toast.
 */
package app.imagegen;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.Unit;

/**
 * TextResultFragment的内联lambda回调 - SaveSuccessCallback
 */
public final class SaveSuccessCallback extends Lambda implements Function1 {
    public final TextResultFragment owner;

    public SaveSuccessCallback(TextResultFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        File file = (File) result;
        owner.releaseLoadingDialog();
        ToastUtils.showShort(R.string.ma_saved_to_album_success);
        return Unit.INSTANCE;
    }
}
