/*
 * Binds each SexEntity to a row with its name, and copies its select flag onto the row view's
 * selected state so the layout can highlight the chosen row.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.avatar2image.entity.SexEntity;

/**
 * Gender list of the avatar wizard; the chosen row shows selected.
 */
public final class SexListAdapter extends BaseQuickAdapter<SexEntity, BaseViewHolder> {
    public SexListAdapter() {
        super(R.layout.layout_item_sex, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SexEntity item) {
        holder.setText(R.id.tvSex, item.getName());
        // The highlight changes only when the row is bound again, because convert reads the flag
        // from the entity.
        holder.itemView.setSelected(item.isSelect());
    }
}
