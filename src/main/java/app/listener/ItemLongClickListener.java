/*
 * Long-click handler for one row of a multi-type provider adapter. It resolves the holder's bound
 * position and reads that row's item. It returns false on every path, so the long press is
 * reported as not consumed.
 */
package app.listener;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.adapter.ItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;


public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseProviderMultiAdapter adapter;
    public final ItemProvider provider;

    public ItemLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, ItemProvider provider) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        BaseViewHolder this_run = this.viewHolder;
        BaseProviderMultiAdapter this$0 = this.adapter;
        ItemProvider provider = this.provider;
        Intrinsics.checkNotNullParameter(this_run, "$viewHolder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(provider, "$provider");
        int bindingAdapterPosition = this_run.getBindingAdapterPosition();
        // An unbound holder reports -1; the method returns before touching the data.
        if (bindingAdapterPosition == -1) {
            return false;
        }
        // Subtracting 0 leaves the index equal to the bound position, for example 2 stays 2.
        int position = bindingAdapterPosition - 0;
        Intrinsics.checkNotNullExpressionValue(it, "v");
        this$0.data.get(position);
        return false;
    }
}
