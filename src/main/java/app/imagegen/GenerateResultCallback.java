/*
 * Receives a polled list of generated results for the result screen. A non-empty list ends the
 * wait: the loading dialog is released, the first entry is marked selected and shown in the large
 * image view, the whole list goes to the adapter, and a new-picture event is posted on the event
 * bus. A null or empty list means the results are not there yet, so the owner's retry task is
 * posted again on its task queue after 5000 ms.
 */
package app.imagegen;

import app.task.LambdaRunnable;

import app.binding.TextResultBinding;

import kotlin.collections.CollectionsKt;

import com.dy.android.monet.global.EventGenerateNewPic;
import com.dy.android.monet.image2image.entity.AIResultEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.functions.Function1;

import image.ImageLoader;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class GenerateResultCallback extends Lambda implements Function1 {
    public final TextResultFragment owner;
    public final TextResultBinding binding;

    public GenerateResultCallback(TextResultFragment textResultFragment, TextResultBinding textResultBinding) {
        super(1);
        this.owner = textResultFragment;
        this.binding = textResultBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        boolean isEmpty = true;
        if (!(list == null || list.isEmpty())) {
            isEmpty = false;
        }
        TextResultFragment textResultFragment = this.owner;
        if (!isEmpty) {
            textResultFragment.releaseLoadingDialog();
            // The owner's retry counter is set back to 50 once results have arrived.
            textResultFragment.retryCount = 50;
            ((AIResultEntity) CollectionsKt.first(list)).setSelect(true);
            String image_url = ((AIResultEntity) CollectionsKt.first(list)).getImage_url();
            // The stored imageUrl falls back to an empty string when the first entry has no URL,
            // but the loader below still receives the raw value from the entity.
            if (image_url == null) {
                image_url = "";
            }
            textResultFragment.imageUrl = image_url;
            ImageLoader.load(textResultFragment.getContext(), ((AIResultEntity) CollectionsKt.first(list)).getImage_url(), this.binding.ivResult, textResultFragment.getLoadingRes(), textResultFragment.getErrorRes());
            textResultFragment.getAdapter().setList(list);
            EventGenerateNewPic eventGenerateNewPic = new EventGenerateNewPic();
            LiveEventBus.get(EventGenerateNewPic.class).post(eventGenerateNewPic);
        } else {
            textResultFragment.getTaskQueue().postDelayed(new LambdaRunnable(textResultFragment.getRetryTask(), 14), 5000L);
        }
        return Unit.INSTANCE;
    }
}
