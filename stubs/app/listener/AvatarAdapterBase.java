// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter under the made-up name the app's adapters extend (rows of any item type).
package app.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

public abstract class AvatarAdapterBase extends BaseQuickAdapter<Object, BaseViewHolder> {

    public AvatarAdapterBase(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    /**
     * setList under the name the app's adapters call it by.
     */
    public void setItems(Collection<?> items) {
        setList(items);
    }
}
