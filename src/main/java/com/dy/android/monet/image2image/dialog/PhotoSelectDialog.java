/*
 * Bottom popup offering camera and album as two image sources. getViewBinding builds the binding
 * by hand from the popup's inflated layout and fails fast if a required child view is absent. k
 * then attaches click dispatchers to the two image views, but only once a binding exists. The two
 * public Function0 fields hold camera and album callbacks for callers to set.
 */
package com.dy.android.monet.image2image.dialog;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.avatar.step.ActionClickDispatcher;
import app.binding.DialogPhotoSelectBinding;
import app.listeners.ClickDispatcher;

import com.dy.android.monet.R;
import com.dy.android.monet.base.BaseBottomPopupView;
import com.noober.background.view.BLConstraintLayout;

import views.ViewBindings;

import kotlin.jvm.functions.Function0;

public final class PhotoSelectDialog extends BaseBottomPopupView<DialogPhotoSelectBinding> {
    public static final int DEFAULT_FLAG = 0;
    public Function0<Unit> cameraCallback;
    public Function0<Unit> albumCallback;

    @Override
    public DialogPhotoSelectBinding getViewBinding() {
        // The popup implementation view is the layout root; it must be a BLConstraintLayout for
        // the cast in the binding constructor to succeed.
        View rootView = getPopupImplView();
        // missingId always holds the view being checked, so a failed lookup names exactly that
        // view; e.g. if the album view exists but the camera view does not, the exception names
        // ivSelectCamera.
        int missingId = R.id.ivSelectAlbum;
        ImageView ivSelectAlbum = ViewBindings.findChildViewById(R.id.ivSelectAlbum, rootView);
        if (ivSelectAlbum != null) {
            missingId = R.id.ivSelectCamera;
            ImageView ivSelectCamera = ViewBindings.findChildViewById(R.id.ivSelectCamera, rootView);
            if (ivSelectCamera != null) {
                missingId = R.id.tvTitle;
                // tvTitle is only checked for presence; the binding receives just the root and the
                // two image views.
                if (ViewBindings.findChildViewById(R.id.tvTitle, rootView) != null) {
                    return new DialogPhotoSelectBinding((BLConstraintLayout) rootView, ivSelectAlbum, ivSelectCamera);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PhotoSelectDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_photo_select;
    }

    @Override
    public final void k() {
        // super.k() runs first; listeners are attached only when getDialogBinding returns a
        // binding, otherwise no clicks are wired.
        super.k();
        DialogPhotoSelectBinding dialogBinding = getDialogBinding();
        if (dialogBinding != null) {
            ImageView ivSelectCamera = dialogBinding.ivSelectCamera;
            ViewBindings.setOnClick(ivSelectCamera, new ClickDispatcher(this, 4));
            ImageView ivSelectAlbum = dialogBinding.ivSelectAlbum;
            ViewBindings.setOnClick(ivSelectAlbum, new ActionClickDispatcher(this, 4));
        }
    }
}
