/*
 * Routes clicks from three places: a provider-adapter row, the main screen's banner, and a state
 * view. The banner branch maps the current banner item's type to a creation screen: 0 opens
 * text-to-image, 1 avatar-to-image, 2 image-to-image, and any other type does nothing. Each screen
 * is a new fragment passed to the main fragment.
 */
package app.listener;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.adapter.ItemProvider;
import app.avatar.step.AvatarToImageFragment;
import banner.MainImageAdapter;
import databinding.FMainBinding;
import app.image2image.ImageToImageFragment;
import app.imagegen.TextToImageFragment;
import app.main.MainFragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.main.entity.MainImageEntity;
import com.github.nukc.stateview.StateView;
import com.youth.banner.Banner;


/**
 * One click class shared by several screens. The tag picks the branch and fixes the types of first
 * and second: tag 0 expects a holder and a BaseProviderMultiAdapter, tag 1 a MainFragment and its binding, and any
 * other tag a StateView and a View.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedClickListener(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Fields are copied to locals once so each branch casts them to the types its tag
        // requires.
        int tag = this.tag;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0: {
                BaseViewHolder this_run = (BaseViewHolder) first;
                BaseProviderMultiAdapter this$0 = (BaseProviderMultiAdapter) second;
                Intrinsics.checkNotNullParameter(this_run, "$viewHolder");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int bindingAdapterPosition = this_run.getBindingAdapterPosition();
                // -1 means the holder is unbound; the click is then ignored.
                if (bindingAdapterPosition != -1) {
                    bindingAdapterPosition += 0;
                    int itemViewType = this_run.getItemViewType();
                    // The provider is found by the holder's view type. A type with no registered
                    // provider gives null from SparseArray.get, and the getClass call below then
                    // throws NullPointerException.
                    ItemProvider provider = (ItemProvider) ((SparseArray) this$0.itemProviders.getValue()).get(itemViewType);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    this$0.data.get(bindingAdapterPosition);
                    provider.getClass();
                }
                return;
            }
            case 1: {
                MainFragment this$0 = (MainFragment) first;
                FMainBinding this_apply = (FMainBinding) second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                int size = this$0.mainImages.size();
                Banner banner = this_apply.banner;
                // The banner's current index must fall inside mainImages; with 3 images and
                // current item 3 nothing opens.
                if (size > banner.getCurrentItem()) {
                    int type = ((MainImageEntity) ((MainImageAdapter) this$0.bannerAdapter.getValue()).getRealData(banner.getCurrentItem()))
                            .getType();
                    if (type != 0) {
                        if (type != 1) {
                            if (type == 2) {
                                ImageToImageFragment imageFragment = new ImageToImageFragment();
                                Bundle bundle = new Bundle();
                                // An empty path is passed, so the image-to-image screen starts
                                // with no photo chosen.
                                bundle.putString("selectPhotoPath", "");
                                imageFragment.setArguments(bundle);
                                this$0.m(imageFragment);
                            }
                        } else {
                            AvatarToImageFragment avatarFragment = new AvatarToImageFragment();
                            avatarFragment.setArguments(new Bundle());
                            this$0.m(avatarFragment);
                        }
                    } else {
                        TextToImageFragment textFragment = new TextToImageFragment();
                        textFragment.setArguments(new Bundle());
                        this$0.m(textFragment);
                    }
                }
                return;
            }
            default:
                // Every other tag passes the state view, the stored view and the clicked view to
                // StateView.a.
                StateView.a((StateView) first, (View) second, it);
                return;
        }
    }
}
