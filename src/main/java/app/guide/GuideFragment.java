package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentGuideBinding;
import app.listener.DispatchClickListener;

import base.BaseViewBindingFragment;

import com.dy.android.monet.R;

/**
 * First-run guide over the home screen: an intro (step 1), then one page per generation mode;
 * each tap moves on (DispatchClickListener tag 2) and the tap after the last page closes it.
 */
public final class GuideFragment extends BaseViewBindingFragment<FragmentGuideBinding> {
    public int step = 1;

    @Override
    public FragmentGuideBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.f_guide, null, false);
        return new FragmentGuideBinding((ConstraintLayout) view, (ImageView) view.findViewById(R.id.imageView),
                (TextView) view.findViewById(R.id.tvTitle), (TextView) view.findViewById(R.id.tvContent),
                (VideoView) view.findViewById(R.id.videoPlayer));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getRoot().setOnClickListener(new DispatchClickListener(2, this, binding));
    }

    public final void finishGuide() {
        pop();
    }
}
