/*
 * Binds each DataProfile row of a gallery list. Each row is stretched to full width and a fixed
 * 172.5 dp height, and its cover image is loaded. A "new" badge shows when the cover's update
 * timestamp is later than lastUpdateTime.
 */
package ui.profile.gallery

import android.view.View
import android.view.ViewGroup
import app.device.DensityUtils
import image.ImageLoader
import app.listener.AvatarAdapterBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.android.monet.R
import com.dy.android.monet.profile.entity.DataProfile

class ProfileGalleryImageProvider :
    AvatarAdapterBase(R.layout.layout_item_profile_gallery_image, null) {

    // Covers updated after this time are marked as new
    @JvmField var lastUpdateTime = 0L

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items must be DataProfile, or this cast throws ClassCastException.
        val data: DataProfile = item as DataProfile
        val holderView: View
        val lp =
            if (holder.layoutPosition == 0) {
                holderView = holder.itemView
                holderView.layoutParams
            } else {
                holderView = holder.itemView
                holderView.layoutParams
            }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT

        lp.height = DensityUtils.dpToPx(172.5f)
        holderView.layoutParams = lp
        ImageLoader.load(context, data.cover_image?.image_url, holder.getView(R.id.ivImg))
        // A missing cover or timestamp counts as 0, so with lastUpdateTime left at its default of
        // 0 the badge stays hidden.
        holder.setVisible(R.id.ivNew, (data.cover_image?.update_ts ?: 0L) > lastUpdateTime)

    }

}
