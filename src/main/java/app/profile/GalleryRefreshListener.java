/*
 * Turns the refresh layout's pull-to-refresh and load-more gestures into gallery loads on the
 * shared profile view model. Both callbacks check the layout argument, take the view lifecycle
 * owner from the fragment held by the gallery tab adapter, and call loadGallery. The only
 * difference between them is the refresh flag.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import profile.ProfileViewModel;

public final class GalleryRefreshListener implements OnRefreshLoadMoreListener {
    public final ProfileViewModel viewModel;
    public final GalleryTabItemAdapter tabAdapter;

    /**
     * a passes refresh=false and b passes refresh=true. getViewLifecycleOwner throws if the
     * fragment has no view, so these must run only while the view exists.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The layout argument is only null-checked; the load never uses it.
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        LifecycleOwner viewLifecycleOwner = tabAdapter.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        // false marks a request for a further page rather than a full reload.
        viewModel.loadGallery(viewLifecycleOwner, false);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        LifecycleOwner viewLifecycleOwner = tabAdapter.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        // true asks for a reload from the start.
        viewModel.loadGallery(viewLifecycleOwner, true);
    }

    public GalleryRefreshListener(ProfileViewModel profileViewModel, GalleryTabItemAdapter galleryTabItemAdapter) {
        this.viewModel = profileViewModel;
        this.tabAdapter = galleryTabItemAdapter;
    }
}
