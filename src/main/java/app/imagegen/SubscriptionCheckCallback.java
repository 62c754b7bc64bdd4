/*
 * Acts on a permission check made before regenerating on the result screen. When the check passes,
 * it sends the stored prompt, style id, canvas type and image count to the result view model's
 * textToImage. Otherwise, including when the reply is null, it releases the loading dialog and
 * opens the recharge screen.
 */
package app.imagegen;

import androidx.lifecycle.LifecycleOwner;

import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.dy.android.monet.main.entity.SubAbleEntity;
import com.dy.android.monet.text2image.entity.CanvasSizeEntity;
import com.dy.android.monet.text2image.entity.ImgNumEntity;

import kotlin.jvm.functions.Function1;

import app.viewmodel.ImageGenerationViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import recharge.ui.RechargeFragment;

/**
 * TextResultFragment的内联lambda回调 - SubscriptionCheckCallback
 */
public final class SubscriptionCheckCallback extends Lambda implements Function1 {
    public final TextResultFragment owner;

    public SubscriptionCheckCallback(TextResultFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        SubAbleEntity subAbleEntity = (SubAbleEntity) result;
        boolean pass;
        if (subAbleEntity != null && subAbleEntity.isPass()) {
            pass = true;
        } else {
            pass = false;
        }
        TextResultFragment textResultFragment = owner;
        if (pass) {
            int indexFlag = TextResultFragment.DEFAULT_INDEX;
            ImageGenerationViewModel resultViewModel = textResultFragment.getResultViewModel();
            LifecycleOwner viewLifecycleOwner = textResultFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            String str = textResultFragment.inputText;
            ArtStyleEntity artStyleEntity = textResultFragment.artStyle;
            // artStyle, canvasSize and imageNum must all be set before a passing check arrives. A
            // missing one throws NullPointerException here, and textToImage is not called.
            Intrinsics.checkNotNull(artStyleEntity);
            int style_id = artStyleEntity.getStyle_id();
            CanvasSizeEntity canvasSizeEntity = textResultFragment.canvasSize;
            Intrinsics.checkNotNull(canvasSizeEntity);
            int canvasType = canvasSizeEntity.getCanvasType();
            ImgNumEntity imgNumEntity = textResultFragment.imageNum;
            Intrinsics.checkNotNull(imgNumEntity);
            // The loading dialog stays open on this path, so a later callback has to release it.
            resultViewModel.textToImage(viewLifecycleOwner, str, style_id, canvasType, imgNumEntity.getNum());
        } else {
            textResultFragment.releaseLoadingDialog();
            int rechargeFlag = RechargeFragment.defaultFrom;
            RechargeFragment.Launcher.show(textResultFragment, 4);
        }
        return Unit.INSTANCE;
    }
}
