package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.image2image.ImageToImageFragment;
import app.main.MainFragment;
import app.photo.PhotoSelectManager;
import app.profile.ProfileFragment;
import app.settings.SettingsFragment;

import com.dy.android.monet.manager.photo.PhotoBean;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import recharge.ui.RechargeFragment;

/**
 * One click listener for several screens; kind picks the action and target is the screen it acts
 * on: 4 takes a photo from home and opens image-to-image with it, 5 opens settings from the
 * profile, 6 closes the recharge screen.
 */
public final class ActionDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                MainFragment mainFragment = (MainFragment) target;
                PhotoSelectManager.takePhoto(mainFragment.getActivity(), (Function2<List<PhotoBean>, Object, Unit>) (photos, medias) -> {
                    // A cancelled shot hands back nothing, and the home screen stays.
                    if (photos != null && !photos.isEmpty()) {
                        ImageToImageFragment imageFragment = new ImageToImageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("selectPhotoPath", photos.get(0).getFile().getPath());
                        imageFragment.setArguments(bundle);
                        mainFragment.m(imageFragment);
                    }
                    return Unit.INSTANCE;
                });
                return;
            case 5:
                SettingsFragment settingsFragment = new SettingsFragment();
                settingsFragment.setArguments(new Bundle());
                ((ProfileFragment) target).start(settingsFragment);
                return;
            case 6:
                ((RechargeFragment) target).pop();
                return;
            default:
        }
    }
}
