/*
 * Supplies the footer views for the four load-more states (loading, complete, failed, ended) to
 * the adapter library's BaseLoadMoreView. For each state it looks up a fixed child id in the
 * footer's view holder, so showing a state depends only on that id being present in the layout.
 */
package loadmore;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;

public final class CustomLoadMoreView extends BaseLoadMoreView {
    @Override
    public final View getLoadCompleteView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public final View getLoadEndView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public final View getLoadFailView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.load_more_load_fail_view);
    }

    @Override
    public final View getLoadingView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.load_more_loading_view);
    }
}
