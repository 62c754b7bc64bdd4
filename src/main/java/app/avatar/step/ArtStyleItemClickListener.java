/*
 * Toggles an art style in the avatar wizard's style grid and allows at most six selections. After
 * a toggle it refreshes that grid cell, marks the next button as selected and rewrites the
 * selected-count label. The selection state lives on each entity in the adapter's data list, and
 * the label count is recomputed from that list each time.
 */
package app.avatar.step;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.binding.AvatarStyleBinding;
import app.binding.AvatarToImageBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.ArtStyleAdapter;

public final class ArtStyleItemClickListener implements OnItemClickListener {
    public final ArtStyleAdapter adapter;
    public final AvatarToImageFragment fragment;
    public final AvatarStyleBinding binding;

    public ArtStyleItemClickListener(ArtStyleAdapter artStyleAdapter, AvatarToImageFragment avatarToImageFragment, AvatarStyleBinding avatarStyleBinding) {
        this.adapter = artStyleAdapter;
        this.fragment = avatarToImageFragment;
        this.binding = avatarStyleBinding;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter itemAdapter, View view, int i) {
        ArtStyleAdapter artStyleAdapter = this.adapter;
        AvatarToImageFragment avatarToImageFragment = this.fragment;
        AvatarStyleBinding avatarStyleBinding = this.binding;
        // A click on a position at or past the end of the data is ignored.
        if (artStyleAdapter.data.size() > i) {
            ArtStyleEntity artStyleEntity = artStyleAdapter.data.get(i);
            // At most six styles may be selected at once
            if (avatarToImageFragment.getSelectedStyleIds().size() < 6 || artStyleEntity.isSelect()) {
                // Deselecting is allowed even at the cap: with six chosen, tapping a selected
                // style clears it, while tapping an unselected one skips this block and shows the
                // toast.
                artStyleEntity.setSelect(!artStyleEntity.isSelect());
                artStyleAdapter.notifyItemChanged(i);
                AvatarToImageBinding binding = (AvatarToImageBinding) avatarToImageFragment.binding;
                ImageView imageView = null;
                if (binding != null) {
                    imageView = binding.ivBgNext;
                }
                if (imageView != null) {
                    // The next button is marked selected after every toggle, even one that leaves
                    // no style selected.
                    imageView.setSelected(true);
                }
                List<ArtStyleEntity> list = artStyleAdapter.data;
                int i3 = 0;
                // Counts selections from the adapter data rather than from the fragment's id list.
                for (ArtStyleEntity next : list) {
                    if (next.isSelect()) {
                        i3++;
                    }
                }
                TextView textView = avatarStyleBinding.tvSelectCount;
                // With 2 of 12 styles selected the label reads (2/12).
                textView.setText("(" + i3 + "/" + artStyleAdapter.data.size() + ")");
                return;
            }
            ToastUtils.showShort(R.string.ma_choose_no_more_than_6);
        }
    }
}
