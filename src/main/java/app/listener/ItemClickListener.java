/*
 * Click handler for one row of a multi-type provider adapter. On each click it looks up the
 * holder's current bound position and, when the holder is still bound, reads that row's item from
 * the adapter's data list.
 */
package app.listener;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.adapter.ItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;


public final class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseProviderMultiAdapter adapter;
    public final ItemProvider provider;

    public ItemClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, ItemProvider provider) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        BaseViewHolder this_run = this.viewHolder;
        BaseProviderMultiAdapter this$0 = this.adapter;
        ItemProvider provider = this.provider;
        Intrinsics.checkNotNullParameter(this_run, "$viewHolder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(provider, "$provider");
        int bindingAdapterPosition = this_run.getBindingAdapterPosition();
        // -1 means the holder is not bound to a row, so nothing is read.
        if (bindingAdapterPosition != -1) {
            int position = bindingAdapterPosition + 0;
            Intrinsics.checkNotNullExpressionValue(it, "v");
            // The offset is 0, so a click on bound position 5 reads data item 5.
            this$0.data.get(position);
        }
    }
}
