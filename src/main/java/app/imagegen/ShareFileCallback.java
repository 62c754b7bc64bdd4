/*
 * Shares a downloaded result image through a share intent. The loading dialog is released in every
 * case. Sharing starts only when a file exists and the fragment's view is still valid, so a
 * download that finishes after the view is gone starts nothing.
 */
package app.imagegen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.Unit;

import com.blankj.utilcode.util.IntentUtils;

/**
 * TextResultFragment的内联lambda回调 - ShareFileCallback
 */
public final class ShareFileCallback extends Lambda implements Function1 {
    public final TextResultFragment owner;

    public ShareFileCallback(TextResultFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        File file = (File) result;
        TextResultFragment textResultFragment = owner;
        textResultFragment.releaseLoadingDialog();
        if (file != null && !textResultFragment.isViewInvalid()) {
            textResultFragment.startActivity(IntentUtils.getShareImageIntent(file));
        }
        return Unit.INSTANCE;
    }
}
