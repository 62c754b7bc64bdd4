// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseProviderMultiAdapter (not served here): rows of several view types, each bound by its BaseItemProvider.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public final Lazy<SparseArray<BaseItemProvider<T>>> itemProviders = LazyKt.lazy(SparseArray::new);

    public BaseProviderMultiAdapter(List<T> data) {
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    /**
     * View type of the row at position.
     */
    public abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.adapter = this;
        itemProviders.getValue().put(provider.getItemViewType(), provider);
    }

    @Override
    public int getDefItemViewType(int position) {
        return getItemType(data, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // A view type with no provider fails here with a NullPointerException; the library throws
        // IllegalStateException asking for addItemProvider() first.
        return itemProviders.getValue().get(viewType).getLayoutId();
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        itemProviders.getValue().get(holder.getItemViewType()).convert(holder, item);
    }
}
