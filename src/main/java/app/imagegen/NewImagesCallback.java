/*
 * Receives polled results on the prompt screen and opens the result screen once they exist. A
 * non-empty list releases the loading dialog, posts a new-picture event and opens a
 * TextResultFragment through startWithPop. The list is handed over directly; the chosen style,
 * canvas size, image count, prompt and inference id go through the arguments. A null or empty list
 * posts the owner's retry task again after 5000 ms.
 */
package app.imagegen;

import android.os.Bundle;

import app.task.LambdaRunnable;

import com.dy.android.monet.global.EventGenerateNewPic;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.dy.android.monet.text2image.entity.CanvasSizeEntity;
import com.dy.android.monet.text2image.entity.ImgNumEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

/**
 * TextToImageFragment的内联lambda回调 - NewImagesCallback
 */
public final class NewImagesCallback extends Lambda implements Function1 {
    public final TextToImageFragment owner;

    public NewImagesCallback(TextToImageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        boolean isEmpty = true;
        if (!(list == null || list.isEmpty())) {
            isEmpty = false;
        }
        TextToImageFragment fragment = owner;
        if (!isEmpty) {
            fragment.releaseLoadingDialog();
            fragment.retryCount = 50;
            EventGenerateNewPic eventGenerateNewPic = new EventGenerateNewPic();
            LiveEventBus.get(EventGenerateNewPic.class).post(eventGenerateNewPic);
            ArtStyleEntity artStyleEntity = fragment.selectedArtStyle;
            // Style, canvas size and image count must all be chosen by this point. A missing one
            // throws NullPointerException before the next screen is built, after the event has
            // already been posted.
            Intrinsics.checkNotNull(artStyleEntity);
            String str = fragment.prompt;
            CanvasSizeEntity canvasSizeEntity = fragment.selectedCanvasSize;
            Intrinsics.checkNotNull(canvasSizeEntity);
            ImgNumEntity imgNumEntity = fragment.selectedImgNum;
            Intrinsics.checkNotNull(imgNumEntity);
            Intrinsics.checkNotNullParameter(list, "listNewImg");
            Intrinsics.checkNotNullParameter(str, "inputText");
            TextResultFragment textResultFragment = new TextResultFragment();
            // The result list is set on a field of the new fragment, not put in the bundle, so it
            // is not part of the saved arguments.
            textResultFragment.results = list;
            Bundle bundle = new Bundle();
            bundle.putParcelable("selectStyle", artStyleEntity);
            bundle.putParcelable("selectItemCanvas", canvasSizeEntity);
            bundle.putParcelable("selectItemNum", imgNumEntity);
            bundle.putString("inputText", str);
            // Lets the result screen's refresh query the same task again.
            bundle.putString("inferenceId", fragment.pendingTaskId);
            textResultFragment.setArguments(bundle);
            fragment.startWithPop(textResultFragment);
        } else {
            fragment.compositeDisposable.postDelayed(new LambdaRunnable(fragment.retryTask, 4), 5000L);
        }
        return Unit.INSTANCE;
    }
}
