package recovery;

import android.os.Bundle;
import android.view.View;

import app.image2image.ImageToImageFragment;
import app.main.MainFragment;
import app.photo.PhotoSelectManager;

import com.dy.android.monet.manager.photo.PhotoBean;

import java.util.List;

import jf.p_2;

import kotlin.Unit;

/**
 * The home screen's camera button (kind 4): takes a photo and opens image-to-image with it.
 */
public final class FragmentClickHandler implements View.OnClickListener {
    public final MainFragment fragment;
    public final int kind;

    public FragmentClickHandler(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PhotoSelectManager.takePhoto(fragment.getActivity(), (p_2<List<PhotoBean>, Object, Unit>) (photos, medias) -> {
            // A cancelled shot hands back nothing, and the home screen stays.
            if (photos != null && !photos.isEmpty()) {
                ImageToImageFragment imageFragment = new ImageToImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("selectPhotoPath", photos.get(0).getFile().getPath());
                imageFragment.setArguments(bundle);
                fragment.m(imageFragment);
            }
            return Unit.INSTANCE;
        });
    }
}
