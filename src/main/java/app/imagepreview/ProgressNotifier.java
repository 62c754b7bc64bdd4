/*
 * Sends one progress message for a URL to an ImagePreviewActivity's handler. sendProgress checks
 * and sets activity.x so that a repeat call returns early. It then builds a message carrying the
 * URL and a progress value of 1 and sends it through the Handler read from activity.b.
 */
package app.imagepreview;

import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cc.shinichi.library.view.ImagePreviewActivity;


public final class ProgressNotifier {
    public final ImagePreviewActivity activity;

    public final void sendProgress(String url) {
        ImagePreviewActivity activity = this.activity;
        // the progress message is sent only once
        if (1 == activity.x) {
            return;
        }
        activity.x = 1;

        Handler handler = activity.b;
        if (handler == null) {
            // A null handler is reported as an uninitialized lateinit property named
            // handlerHolder; that helper throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("handlerHolder");
            throw null;
        }
        // obtainMessage takes a Message from Android's pool that is already targeted at this
        // handler, so sendMessage delivers it back to the same handler.
        Message message = handler.obtainMessage();
        Intrinsics.checkNotNullExpressionValue(message, "handlerHolder.obtainMessage()");
        BaseBundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("progress", 1);
        message.what = 2;
        // The bundle travels in message.obj, not through setData, so the receiving handler has to
        // read obj and cast it to Bundle.
        message.obj = bundle;
        {
            // The handler is read again and rechecked before sending.
            Handler handler1 = activity.b;
            if (handler1 != null) {
                handler1.sendMessage(message);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handlerHolder");
                throw null;
            }
        }
    }

    public ProgressNotifier(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }
}
