package app.common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter base: rows report clicks by data position, header rows not counted.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    public OnPositionClickListener onItemClickListener;

    public int getHeaderCount() {
        return 0;
    }

    public interface OnPositionClickListener {
        void onPositionClick(int position);
    }
}
