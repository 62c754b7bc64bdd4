// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter (not served here): a RecyclerView.Adapter over a list, one layout per row, an optional empty view and row clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * While the list is empty and an empty view is set (and isUseEmpty holds), the adapter shows that
 * view as its only row, across every span of a grid.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int EMPTY_VIEW = 0x10000555;

    public final int layoutResId;
    public List<T> data;
    public boolean isUseEmpty = true;
    public FrameLayout emptyLayout;
    public OnItemClickListener onItemClickListener;
    public RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public abstract void convert(VH holder, T item);

    public Context getContext() {
        return recyclerView.getContext();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the rows with a copy of the given list (null clears them).
     */
    public void setList(Collection<? extends T> list) {
        List<T> rows = new ArrayList<>();
        if (list != null) {
            rows.addAll(list);
        }
        this.data = rows;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        if (hasEmptyView() || start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void setEmptyView(int layoutResId) {
        if (recyclerView != null) {
            setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
        } else {
            // Held until onAttachedToRecyclerView inflates it; the library ignores
            // setEmptyView(layoutResId) while no RecyclerView is attached.
            pendingEmptyLayout = layoutResId;
        }
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    params != null ? params.height : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The library also sets isUseEmpty to true here; this stub leaves it, so a view set after
        // the flag was cleared stays hidden.
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public FrameLayout getEmptyLayout() {
        return emptyLayout;
    }

    public boolean hasEmptyView() {
        return emptyLayout != null && isUseEmpty && data.isEmpty();
    }

    // Empty-view layout given before the adapter met its RecyclerView
    private int pendingEmptyLayout;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The empty view takes every span of a grid.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == EMPTY_VIEW ? grid.getSpanCount() : rows.getSpanSize(position);
                }
            });
        }
        if (pendingEmptyLayout != 0) {
            int layout = pendingEmptyLayout;
            pendingEmptyLayout = 0;
            setEmptyView(layout);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return hasEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return hasEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    public int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return createBaseViewHolder(emptyLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        VH holder = createBaseViewHolder(view);
        bindViewClickListener(holder);
        return holder;
    }

    public int getLayoutId(int viewType) {
        return layoutResId;
    }

    /**
     * A row click reports the row's current position to the listener, if one is set.
     */
    public void bindViewClickListener(VH holder) {
        // The listener is read at click time, so one set after the row was made still fires; the
        // library binds the click only if a listener exists when the holder is created, and also
        // binds long and child clicks.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
    }

    public VH createBaseViewHolder(View view) {
        // Always a plain BaseViewHolder, so a VH subclass fails with ClassCastException; the
        // library builds the adapter's own holder type by reflection.
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            convert(holder, data.get(position));
        }
    }
}
