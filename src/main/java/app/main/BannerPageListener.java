/*
 * Keeps the main screen's three title views in step with the banner. On each page selection it
 * logs the position with the fragment's tag. It then puts the selected entry's name in the centre
 * title and its neighbours' names in the side titles. The fragment is used only for its tag, and
 * the binding only for the title views.
 */
package app.main;

import android.widget.TextView;

import app.device.ResourceUtils;

import com.dy.android.monet.R;
import com.youth.banner.listener.OnPageChangeListener;

import databinding.FMainBinding;

public final class BannerPageListener implements OnPageChangeListener {
    /**
     * Read only for its tag, which prefixes the log line.
     */
    public final MainFragment fragment;
    /**
     * Supplies tvTitleLeft, tvTitle and tvTitleRight.
     */
    public final FMainBinding binding;

    /**
     * Scroll state and scroll progress are ignored; only a settled selection changes the titles.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public BannerPageListener(MainFragment mainFragment, FMainBinding fMainBinding) {
        this.fragment = mainFragment;
        this.binding = fMainBinding;
    }

    @Override
    public final void onPageSelected(int i) {
        Object[] objArr = new Object[1];
        objArr[0] = fragment.tag + " onPageSelected position=" + i;
        com.blankj.utilcode.util.LogUtils.d(objArr);
        FMainBinding pageBinding = binding;
        // Positions match the banner entries 0, 1 and 2. At 0 the left title is empty, at 2 the
        // right title is empty, and at 1 all three are filled, reading text-to-image,
        // avatar-to-image, image-to-image. Any other position returns with the titles unchanged.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    pageBinding.tvTitleLeft.setText(ResourceUtils.getString(R.string.ma_tab_avatar_to_image, null));
                    pageBinding.tvTitle.setText(ResourceUtils.getString(R.string.ma_tab_image_to_image, null));
                    pageBinding.tvTitleRight.setText("");
                    return;
                }
                return;
            }
            pageBinding.tvTitleLeft.setText(ResourceUtils.getString(R.string.ma_tab_text_to_image, null));
            pageBinding.tvTitle.setText(ResourceUtils.getString(R.string.ma_tab_avatar_to_image, null));
            pageBinding.tvTitleRight.setText(ResourceUtils.getString(R.string.ma_tab_image_to_image, null));
            return;
        }
        pageBinding.tvTitleLeft.setText("");
        pageBinding.tvTitle.setText(ResourceUtils.getString(R.string.ma_tab_text_to_image, null));
        pageBinding.tvTitleRight.setText(ResourceUtils.getString(R.string.ma_tab_avatar_to_image, null));
    }
}
