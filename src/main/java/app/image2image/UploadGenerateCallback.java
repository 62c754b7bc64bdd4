/*
 * The second stage of a regenerate request. The upload manager calls it with a request id and the
 * uploaded image entity. A usable URL is passed to Image2ImageViewModel.generateImage with the
 * style id and prompt captured at construction.
 */
package app.image2image;

import base.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.avatar2image.manager.ImageDataListEntity;

import imagegen.Image2ImageViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the uploaded photo and starts image-to-image on its URL; without a URL loading ends with
 * an error toast.
 */
public final class UploadGenerateCallback extends Lambda implements Function2 {
    public final BaseFragment fragment;
    public final Image2ImageViewModel viewModel;
    public final int styleId;
    public final String prompt;

    public UploadGenerateCallback(BaseFragment fragment, Image2ImageViewModel viewModel, int styleId, String prompt) {
        super(2);
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.styleId = styleId;
        this.prompt = prompt;
    }

    @Override
    public Object invoke(Object requestId, Object obj) {
        // The first argument, the request id, is not read; only the entity decides the outcome.
        ImageDataListEntity entity = (ImageDataListEntity) obj;
        String url = entity != null ? entity.getImage_url() : null;
        // An empty URL counts as a missing one. A null view must be caught here, because
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
        if (url == null || url.length() == 0 || fragment.getView() == null) {
            // Loading is released only on this path; the generate branch leaves the dialog showing
            // for the generation step.
            fragment.releaseLoadingDialog();
            ToastUtils.showShort(R.string.ma_common_error_tips);
        } else {
            viewModel.generateImage(fragment.getViewLifecycleOwner(), url, styleId, prompt);
        }
        return Unit.INSTANCE;
    }
}
