/*
 * Long-click handler for BaseRecyclerAdapter rows. When the adapter has an item listener, it reads
 * the holder's adapter position and the header count and asserts the listener is set. It returns
 * false in every case, so the long press is never consumed.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.common.BaseRecyclerAdapter;
import app.common.BaseRecyclerViewHolder;


public final class OwnerLongClickListener implements View.OnLongClickListener {
    /**
     * Declared as Object but cast to BaseRecyclerAdapter on every long click; any other type
     * throws ClassCastException there.
     */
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
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        if (this$0.onItemClickListener != null) {
            viewHolder.getAdapterPosition();
            this$0.getHeaderCount();
            Intrinsics.checkNotNull(this$0.onItemClickListener);
            Intrinsics.checkNotNullExpressionValue(it, "v");
        }
        return false;
    }
}
