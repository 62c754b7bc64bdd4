/*
 * Second integer-keyed click router: type selects one of the cases 0 to 11 or the default, and
 * target is cast to the class that case uses. The cases close screens, drive the forward button of
 * the avatar wizard, open the photo-source and history-prompt popups, send the user to recharge or
 * to login, swap the gallery for the text-to-image screen and open the privacy page. A user counts
 * as logged in when KeyValueStore returns a non-null LOGIN_INFO entry. Other values of type,
 * negative ones included, go to the ComposerView default.
 */
package app.avatar.step;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.image2image.dialog.PhotoSelectDialog;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.text2image.dialog.HistoryPromptDialog;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.twitter.sdk.android.tweetcomposer.ComposerView;

import base.BaseFragment;
import app.binding.TextToImageBinding;
import dialogs.DialogHolder;
import app.profile.GalleryTabItemAdapter;
import image.AlbumSelectedCallback;
import image.CameraSelectedCallback;
import app.image2image.ImageToImageFragment;
import app.login.LoginFragment;
import app.main.MainFragment;
import support.SupportBaseFragment;
import app.recovery.ResetPasswordFragment;
import app.photo.PhotoSelectManager;
import com.lxj.xpopup.core.PopupInfo;
import app.profile.ProfileFragment;
import recharge.ui.RechargeFragment;
import storage.KeyValueStore;
import app.imagegen.TextResultFragment;
import app.imagegen.TextSetCallback;
import app.imagegen.TextToImageFragment;
import app.device.ResourceUtils;
import app.viewmodel.MainViewModel;
import web.WebFragment;
import web.WebUrls;

/**
 * Shares its pattern with ActionClickDispatcher, but its type numbers map to a different set of
 * actions.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Switch key: 0 to 11 select named cases, and any other value reaches the default.
     */
    public final int type;
    /**
     * Object acted on; its class must match the cast in the case chosen by type.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        Object target = this.target;
        boolean z = false;
        switch (i) {
            case 0:
                AvatarResultFragment this$0 = (AvatarResultFragment) target;
                this$0.pop();
                return;
            case 1:
                AvatarToImageFragment this$02 = (AvatarToImageFragment) target;
                // Forward button of the avatar wizard: step 1 starts photo picking, steps 2 and 3
                // check their input and then advance, step 4 queries authority, and any other step
                // does nothing.
                int i6 = this$02.step;
                if (i6 != 1) {
                    if (i6 != 2) {
                        if (i6 != 3) {
                            if (i6 != 4) {
                                return;
                            }
                            // Last step: shows loading and asks MainViewModel for authority with 1
                            // and 0. This click does not handle the answer.
                            BaseFragment.showLoading(this$02, 0, 3);
                            MainViewModel value = (MainViewModel) this$02.mainViewModel.getValue();
                            LifecycleOwner viewLifecycleOwner = this$02.getViewLifecycleOwner();
                            value.queryPicAuthority(viewLifecycleOwner, 1, 0);
                            return;
                        }
                        // Step 3 needs at least one art style before moving on
                        if (!this$02.getSelectedStyleIds().isEmpty()) {
                            this$02.updateStepUi(4, 10);
                            return;
                        } else {
                            ToastUtils.showShort(R.string.ma_please_choose_an_art_style);
                            return;
                        }
                    }
                    // Step 2 needs a gender before moving on
                    if (this$02.selectedSex != null) {
                        this$02.updateStepUi(3, 10);
                        return;
                    } else {
                        ToastUtils.showShort(R.string.ma_please_select_gender);
                        return;
                    }
                }
                // Step 1 needs a saved LOGIN_INFO entry; without one, the login screen opens
                // instead of the photo picker.
                if (KeyValueStore.get("LOGIN_INFO", LoginEntity.class) != null) {
                    z = true;
                }
                if (!z) {
                    LoginFragment loginFragment = new LoginFragment();
                    loginFragment.setArguments(new Bundle());
                    this$02.start(loginFragment);
                    return;
                } else {
                    // The picker gets the current selectedStyleList and an
                    // AvatarPhotoPickedListener built on this fragment.
                    PhotoSelectManager.pick(this$02.getActivity(), false, 0, this$02.selectedStyleList, new AvatarPhotoPickedListener(this$02), 6);
                    return;
                }
            case 2:
                ResetPasswordFragment this$03 = (ResetPasswordFragment) target;
                this$03.pop();
                return;
            case 3:
                ImageToImageFragment this$04 = (ImageToImageFragment) target;
                // Both callbacks are built before the context check, but with a null context no
                // popup opens.
                AlbumSelectedCallback albumSelectedCallback = new AlbumSelectedCallback(this$04);
                CameraSelectedCallback cameraSelectedCallback = new CameraSelectedCallback(this$04);
                Context context = this$04.getContext();
                if (context != null) {
                    PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(context);
                    photoSelectDialog.albumCallback = albumSelectedCallback;
                    photoSelectDialog.cameraCallback = cameraSelectedCallback;
                    // A fresh PopupInfo is set on the dialog before o() is called.
                    photoSelectDialog.a_5 = new PopupInfo();
                    photoSelectDialog.o();
                    return;
                }
                return;
            case 4:
                MainFragment this$05 = (MainFragment) target;
                // Logged-in users open recharge with from=2; everyone else goes to login.
                if (KeyValueStore.get("LOGIN_INFO", LoginEntity.class) != null) {
                    z = true;
                }
                if (z) {
                    RechargeFragment rechargeFragment = new RechargeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 2);
                    rechargeFragment.setArguments(bundle);
                    this$05.start(rechargeFragment);
                    return;
                }
                LoginFragment loginFragment2 = new LoginFragment();
                loginFragment2.setArguments(new Bundle());
                this$05.start(loginFragment2);
                return;
            case 5:
                ProfileFragment this$06 = (ProfileFragment) target;
                this$06.pop();
                return;
            case 6:
                GalleryTabItemAdapter this$07 = (GalleryTabItemAdapter) target;
                // Starts the text-to-image screen from the adapter's host fragment, then calls pop
                // on that host.
                SupportBaseFragment host = this$07.fragment;
                TextToImageFragment textToImageFragment = new TextToImageFragment();
                textToImageFragment.setArguments(new Bundle());
                host.start(textToImageFragment);
                host.pop();
                return;
            case 7:
                RechargeFragment this$08 = (RechargeFragment) target;
                // Same web-page pattern as the terms links, but it opens the privacy policy title
                // and URL.
                String title = ResourceUtils.getString(R.string.ma_privacy_policy, null);
                String url = WebUrls.getPrivacyUrl();
                WebFragment webFragment = new WebFragment();
                Bundle args = new Bundle();
                args.putString("title", title);
                args.putString("url", url);
                args.putBoolean("isShowTitle", true);
                webFragment.setArguments(args);
                this$08.start(webFragment);
                return;
            case 8:
                TextResultFragment this$09 = (TextResultFragment) target;
                this$09.pop();
                return;
            case 9:
                TextToImageFragment this$010 = (TextToImageFragment) target;
                // Needs both a binding and a context; if either is null, no dialog opens. A picked
                // history entry goes to a TextSetCallback built on the binding.
                TextToImageBinding textToImageBinding = (TextToImageBinding) this$010.binding;
                if (textToImageBinding != null) {
                    TextSetCallback onItemSelected = new TextSetCallback(textToImageBinding);
                    Context context2 = this$010.getContext();
                    if (context2 != null) {
                        HistoryPromptDialog historyPromptDialog = new HistoryPromptDialog(context2);
                        historyPromptDialog.setOnItemSelected(onItemSelected);
                        historyPromptDialog.a_5 = new PopupInfo();
                        historyPromptDialog.o();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                DialogHolder this$011 = (DialogHolder) target;
                // Closes the held dialog.
                this$011.close();
                return;
            case 11:
                ((PictureSelectorPreviewFragment) target).onKeyBackFragmentFinish();
                return;
            default:
                // Every other type hands the click and the view to ComposerView.a.
                ComposerView.a((ComposerView) target, view);
                return;
        }
    }
}
