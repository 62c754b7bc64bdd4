/*
 * Item provider for a multi-type list that shows the common empty-item layout for view type -1.
 * convert binds nothing, so each such row shows the layout just as it is inflated.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;


public final class EmptyItemAdapter<T> extends com.chad.library.adapter.base.provider.BaseItemProvider<T> {
    public final int viewType;
    public final int layoutId;

    @Override
    public final void convert(BaseViewHolder helper, T item) {
        Intrinsics.checkNotNullParameter(helper, "helper");

    }

    @Override
    public final int getItemViewType() {
        return viewType;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    /**
     * Both values are fixed here, so any item the owning adapter maps to type -1 uses
     * layout_common_empty_item.
     */
    public EmptyItemAdapter() {
        super();
        this.viewType = -1;
        this.layoutId = R.layout.layout_common_empty_item;
    }
}
