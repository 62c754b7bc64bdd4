/*
 * Handles a tap on a plan row. It updates the adapter's selection flags, redraws the list, records
 * the plan on the fragment and marks the buy view selected.
 */
package listener;

import android.view.View;

import app.binding.FRechargeBinding;
import app.listener.AvatarAdapterBase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dy.android.monet.recharge.entity.RechargeEntity;

import recharge.ui.RechargeFragment;

/**
 * Picking a plan: it alone shows selected, it becomes the plan to buy, and the buy button is
 * enabled.
 */
public final class RechargeItemClickListener implements OnItemClickListener {
    /**
     * Holds the plan entities; its data list is indexed by the tapped position.
     */
    public final AvatarAdapterBase adapter;
    public final RechargeFragment fragment;
    public final FRechargeBinding binding;

    public RechargeItemClickListener(AvatarAdapterBase adapter, RechargeFragment fragment, FRechargeBinding binding) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // Each row is set, so the previously selected plan is cleared and exactly the tapped one
        // stays selected.
        for (int i = 0; i < adapter.data.size(); i++) {
            ((RechargeEntity) adapter.data.get(i)).setSelect(i == position);
        }
        // A full refresh is needed because up to two rows, the old and the new choice, change
        // state.
        adapter.notifyDataSetChanged();
        // The fragment reads this field as the plan to buy.
        fragment.selectedRecharge = (RechargeEntity) adapter.data.get(position);
        // The selected state is only ever set to true here, so after the first pick it stays on.
        binding.ivBgSubscribe.setSelected(true);
    }
}
