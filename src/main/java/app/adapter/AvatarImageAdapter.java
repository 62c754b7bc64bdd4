/*
 * Shows each picked photo in a list row by loading its local file path into the row's image view;
 * no other field of the photo is bound.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.manager.photo.PhotoBean;

import image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AvatarImageAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public AvatarImageAdapter() {
        super(R.layout.layout_item_avatar_image, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PhotoBean item) {
        ImageLoader.loadLocalImage(getContext(), item.getPath(), baseViewHolder.getView(R.id.ivImg));
    }
}
