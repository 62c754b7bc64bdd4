package listeners;

import android.view.View;

import app.image2image.result.ImageResultFragment;
import app.viewmodel.MainViewModel;
import base.BaseFragment;

/**
 * Regenerate click of the image result screen: the authority is asked again, and SubAbleCallback
 * goes on from its answer.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RefreshClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ImageResultFragment fragment = (ImageResultFragment) target;
        BaseFragment.showLoading(fragment, com.dy.android.monet.R.string.ma_spend_long_time_tips, 0);
        ((MainViewModel) fragment.resultViewModel.getValue()).queryPicAuthority(fragment.getViewLifecycleOwner(), 2, 0);
    }
}
