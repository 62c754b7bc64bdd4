/*
 * Binds each art-style entry to a list row. It shows the entry's name as text, loads its image
 * through ImageLoader, and marks the row selected from the entry's own flag.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ArtStyleAdapter extends BaseQuickAdapter<ArtStyleEntity, BaseViewHolder> {
    public ArtStyleAdapter() {
        super(R.layout.layout_item_art_style_part_4, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ArtStyleEntity item) {
        baseViewHolder.setText(R.id.tvStyle, String.valueOf(item.getStyle_name()));
        ImageLoader.loadImage(getContext(), item.getStyle_image(), baseViewHolder.getView(R.id.ivStyle));
        // Selection is re-applied on every bind from the item's flag, so a recycled row never
        // keeps the state of the item it showed before.
        baseViewHolder.itemView.setSelected(item.isSelect());
    }
}
