/*
 * A Kotlin suspend lambda written out by hand. create builds a fresh instance bound to a
 * completion, invoke creates one and runs it at once, and invokeSuspend does all its work in one
 * pass without suspending. That work passes the untouched file at path to
 * ImageUploadManager.convertInScope with the fragment, request id, crop flag and callback.
 */
package app.imageupload;

import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The upload step of formats Luban does not compress (BMP, WEBP, ICO): the original file goes to
 * the same crop or PNG step as the compressed ones.
 */
public final class CompressUploadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final Fragment fragment;
    public final int requestId;
    public final boolean isSquareFix;
    public final Function2 callback;

    public CompressUploadContinuation(String path, Fragment fragment, int requestId, boolean isSquareFix, Function2 callback,
            Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, continuation);
        this.path = path;
        this.fragment = fragment;
        this.requestId = requestId;
        this.isSquareFix = isSquareFix;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance holding the same captured values, so this one can be
        // started more than once.
        return new CompressUploadContinuation(path, fragment, requestId, isSquareFix, callback, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The state machine starts from Unit because this lambda takes no input value.
        return ((CompressUploadContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before the conversion is started.
        ResultKt.throwOnFailure(result);
        ImageUploadManager.convertInScope(fragment, new File(path), requestId, isSquareFix, callback);
        return Unit.INSTANCE;
    }
}
