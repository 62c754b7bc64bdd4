/*
 * Takes the file produced for the result screen, closes the owner's loading dialog, and passes the
 * outcome on to the wrapped callback.
 */
package app.imagegen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.Unit;

import app.image2image.result.FileResultTask;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * TextResultFragment的内联lambda回调 - FileResultCallback
 */
public final class FileResultCallback extends Lambda implements Function1 {
    public final TextResultFragment owner;
    public final Function1<File, Unit> resultCallback;

    public FileResultCallback(TextResultFragment textResultFragment, Function1<? super File, Unit> function1) {
        super(1);
        this.owner = textResultFragment;
        this.resultCallback = (Function1<File, Unit>) function1;
    }

    @Override
    public final Object invoke(Object result) {
        File file = (File) result;
        owner.releaseLoadingDialog();
        // A null file means there is nothing to process, so the callback gets null at once on this
        // thread. A real file goes to a FileResultTask on the shared IO pool, which receives the
        // same callback.
        if (file == null) {
            this.resultCallback.invoke(null);
        } else {
            ThreadUtils.getIoPool().execute(new FileResultTask(file, this.resultCallback));
        }
        return Unit.INSTANCE;
    }
}
