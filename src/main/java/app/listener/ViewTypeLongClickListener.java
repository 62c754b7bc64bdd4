/*
 * Long-click handler for provider-adapter rows. If the holder is still bound, it looks up the
 * provider registered for the row's view type and reads the row's item. It returns false either
 * way, so the long press is left unconsumed.
 */
package app.listener;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseArray;
import android.view.View;

import app.adapter.ItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;


public final class ViewTypeLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseProviderMultiAdapter adapter;

    public ViewTypeLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        BaseViewHolder this_run = this.viewHolder;
        BaseProviderMultiAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this_run, "$viewHolder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int bindingAdapterPosition = this_run.getBindingAdapterPosition();
        // A holder that is no longer bound reports -1 and skips the lookup.
        if (bindingAdapterPosition != -1) {
            // The provider is keyed by the holder's view type. A missing entry yields null, so the
            // getClass call below throws NullPointerException.
            ItemProvider itemProvider = (ItemProvider) ((SparseArray) this$0.itemProviders.getValue()).get(this_run.getItemViewType());
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The offset is 0, so bound position 4 reads data item 4.
            this$0.data.get(bindingAdapterPosition - 0);
            itemProvider.getClass();
            return false;
        }
        return false;
    }
}
