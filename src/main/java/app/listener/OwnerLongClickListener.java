package app.listener;

import android.view.View;

import app.common.BaseRecyclerAdapter;
import app.common.BaseRecyclerViewHolder;

import kf.k_2;

/**
 * Long-click handler for BaseRecyclerAdapter rows. The owner must be a BaseRecyclerAdapter, or the
 * cast in onLongClick throws ClassCastException.
 */
public final class OwnerLongClickListener implements View.OnLongClickListener {
    public final Object owner;
    public final Object viewHolder;

    public OwnerLongClickListener(Object owner, BaseRecyclerViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        BaseRecyclerAdapter this$0 = (BaseRecyclerAdapter) this.owner;
        BaseRecyclerViewHolder viewHolder = (BaseRecyclerViewHolder) this.viewHolder;
        k_2.f(this$0, "this$0");
        k_2.f(viewHolder, "$viewHolder");
        if (this$0.onItemClickListener != null) {
            viewHolder.getAdapterPosition();
            this$0.getHeaderCount();
            k_2.c(this$0.onItemClickListener);
            k_2.e(it, "v");
        }
        // Always false, so the long press is never consumed and a click may still follow on
        // release.
        return false;
    }
}
