/*
 * Keeps one thumbnail selected: it clears every selected flag, sets the clicked row, and refreshes
 * only the rows that changed. It then copies the clicked image's URL into the fragment and loads
 * it into the large view, using the fragment's placeholder and error images.
 */
package app.imagegen;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dy.android.monet.image2image.entity.AIResultEntity;

import java.util.List;

import app.binding.TextResultBinding;
import image.ImageLoader;

/**
 * A thumbnail click on the text-to-image result screen: that image becomes the selected one, the
 * one shown large, and the one save and share use.
 */
public final class ResultItemListener implements OnItemClickListener {
    public final TextResultFragment fragment;
    public final TextResultBinding binding;

    public ResultItemListener(TextResultFragment fragment, TextResultBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<AIResultEntity> items = adapter.data;
        // Ignores a click on a position the data no longer holds; items.get would otherwise throw
        // IndexOutOfBoundsException.
        if (items.size() <= position) {
            return;
        }
        // Only rows that were selected are redrawn. For example, with row 2 selected and row 4
        // clicked, only rows 2 and 4 are notified.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelect()) {
                items.get(i).setSelect(false);
                adapter.notifyItemChanged(i);
            }
        }
        AIResultEntity item = items.get(position);
        item.setSelect(true);
        adapter.notifyItemChanged(position);
        String url = item.getImage_url();
        // A null URL becomes an empty string, so imageUrl is never null when save and share read
        // it.
        fragment.imageUrl = url != null ? url : "";
        ImageLoader.load(fragment.getContext(), fragment.imageUrl, binding.ivResult, fragment.getLoadingRes(), fragment.getErrorRes());
    }
}
