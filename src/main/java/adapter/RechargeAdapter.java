/*
 * Binds each RechargeEntity to a plan row: the explain text, the sub-message, the price with its
 * currency symbol, and the selected state that the row's layout can style.
 */
package adapter;

import app.listener.AvatarAdapterBase;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.recharge.entity.RechargeEntity;

/**
 * Rows of the recharge screen's plan list; the picked plan shows selected.
 */
public final class RechargeAdapter extends AvatarAdapterBase {

    public RechargeAdapter() {
        super(R.layout.item_recharge_plan, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        RechargeEntity entity = (RechargeEntity) item;
        // A null symbol becomes empty, so a price of 9.99 shows as "9.99" and not as "null9.99".
        String symbol = entity.getSymbol() != null ? entity.getSymbol() : "";
        holder.setText(R.id.tvPlanExplain, entity.getExplain());
        holder.setText(R.id.tvPlanDesc, entity.getSub_msg_desc());
        holder.setText(R.id.tvPlanPrice, symbol + entity.getPrice());
        holder.itemView.setSelected(entity.isSelect());
    }
}
