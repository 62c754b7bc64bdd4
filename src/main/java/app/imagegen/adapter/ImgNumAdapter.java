package app.imagegen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.text2image.entity.ImgNumEntity;

/** 文生图数量：shows each image count, a pro badge on the paid ones, and the selected one. */
public final class ImgNumAdapter extends BaseQuickAdapter<ImgNumEntity, BaseViewHolder> {
    public ImgNumAdapter() {
        super(R.layout.item_img_num);
    }

    @Override
    public void convert(BaseViewHolder holder, ImgNumEntity item) {
        holder.setText(R.id.tvNum, String.valueOf(item.getNum()));
        holder.setVisible(R.id.tvPro, item.isPro());
        holder.itemView.setSelected(item.isSelect());
    }
}
