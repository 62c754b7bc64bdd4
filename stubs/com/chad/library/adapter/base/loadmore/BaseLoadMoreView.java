// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseLoadMoreView (not served here): the load-more row, one child view per state.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseLoadMoreView {

    public abstract View getLoadCompleteView(BaseViewHolder holder);

    public abstract View getLoadEndView(BaseViewHolder holder);

    public abstract View getLoadFailView(BaseViewHolder holder);

    public abstract View getLoadingView(BaseViewHolder holder);

    /**
     * Shows the view of the given state and hides the other three.
     */
    public void convert(BaseViewHolder holder, LoadMoreStatus status) {
        getLoadCompleteView(holder).setVisibility(status == LoadMoreStatus.Complete ? View.VISIBLE : View.GONE);
        getLoadingView(holder).setVisibility(status == LoadMoreStatus.Loading ? View.VISIBLE : View.GONE);
        getLoadFailView(holder).setVisibility(status == LoadMoreStatus.Fail ? View.VISIBLE : View.GONE);
        getLoadEndView(holder).setVisibility(status == LoadMoreStatus.End ? View.VISIBLE : View.GONE);
    }
}
