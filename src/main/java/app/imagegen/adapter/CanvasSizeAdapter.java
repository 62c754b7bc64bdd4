/*
 * Binds each CanvasSizeEntity to item_canvas_size. The label is built from the canvas type, and
 * the row's selected state follows the entity flag, so the layout can style the chosen size.
 */
package app.imagegen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.text2image.entity.CanvasSizeEntity;

/** 文生图画幅：shows each canvas size as its ratio and marks the selected one. */
public final class CanvasSizeAdapter extends BaseQuickAdapter<CanvasSizeEntity, BaseViewHolder> {
    public CanvasSizeAdapter() {
        super(R.layout.item_canvas_size);
    }

    @Override
    public void convert(BaseViewHolder holder, CanvasSizeEntity item) {
        holder.setText(R.id.tvCanvas, ratioOf(item.getCanvasType()));
        // Set on every bind because rows are reused; without it a recycled row would keep the
        // previous item's selected state.
        holder.itemView.setSelected(item.isSelect());
    }

    private static String ratioOf(int canvasType) {
        switch (canvasType) {
            case CanvasSizeEntity.TYPE_2_3:
                return "2:3";
            case CanvasSizeEntity.TYPE_3_2:
                return "3:2";
            case CanvasSizeEntity.TYPE_9_16:
                return "9:16";
            case CanvasSizeEntity.TYPE_16_9:
                return "16:9";
            // Any type not matched above, unknown values included, is labelled 1:1.
            default:
                return "1:1";
        }
    }
}
