package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;

/** Rows of the prompt history dialog: one stored prompt each. */
public final class HistoryProAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistoryProAdapter() {
        super(R.layout.item_history_prompt);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvContent, item);
    }
}
