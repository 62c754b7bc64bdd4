package app.profile2;

import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import kf.k_2;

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
        k_2.f(refreshLayout, "refreshLayout");
        LifecycleOwner viewLifecycleOwner = tabAdapter.fragment.getViewLifecycleOwner();
        k_2.e(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        viewModel.loadGallery(viewLifecycleOwner, false);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        k_2.f(refreshLayout, "refreshLayout");
        LifecycleOwner viewLifecycleOwner = tabAdapter.fragment.getViewLifecycleOwner();
        k_2.e(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        viewModel.loadGallery(viewLifecycleOwner, true);
    }

    public GalleryRefreshListener(ProfileViewModel profileViewModel, GalleryTabItemAdapter galleryTabItemAdapter) {
        this.viewModel = profileViewModel;
        this.tabAdapter = galleryTabItemAdapter;
    }
}
