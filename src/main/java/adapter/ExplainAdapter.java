package adapter;

import app.listener.AvatarAdapterBase;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.recharge.entity.ExplainTextEntity;

/**
 * Rows of the recharge screen's explain list: a highlighted word and the rest of the line.
 */
public final class ExplainAdapter extends AvatarAdapterBase {

    public ExplainAdapter() {
        super(R.layout.item_recharge_explain, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ExplainTextEntity entity = (ExplainTextEntity) item;
        holder.setText(R.id.tvExplainTitle, entity.getTitle());
        holder.setText(R.id.tvExplainContent, entity.getContent());
    }
}
