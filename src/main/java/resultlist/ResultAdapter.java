/*
 * Binds each generated result to a thumbnail row, loading its image URL and reflecting its select
 * flag. Click handling and list replacement pass straight through to BaseQuickAdapter.
 */
package resultlist;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.image2image.entity.AIResultEntity;

import java.util.List;

import image.ImageLoader;

/** Thumbnails of the generated images; the selected one is marked. */
public final class ResultAdapter extends BaseQuickAdapter<AIResultEntity, BaseViewHolder> {
    public ResultAdapter() {
        // Every row inflates the same item layout, which holds the ivThumb image.
        super(R.layout.item_text_result);
    }

    public OnItemClickListener getItemListener() {
        // Returns whatever listener the base adapter holds, null until one is set.
        return onItemClickListener;
    }

    public void setItemListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setItems(List<AIResultEntity> items) {
        // setList replaces the whole data set rather than appending.
        setList(items);
    }

    @Override
    public void convert(BaseViewHolder holder, AIResultEntity item) {
        // ImageLoader.load does nothing when getContext() is null, leaving the old image in the
        // view.
        ImageLoader.load(getContext(), item.getImage_url(), (ImageView) holder.getView(R.id.ivThumb));
        // Set on every bind so a recycled row does not keep the previous item's selection.
        holder.itemView.setSelected(item.isSelect());
    }
}
