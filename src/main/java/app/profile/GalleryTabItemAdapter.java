package app.profile;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.step.ClickDispatcher;
import app.camera.MultiCallback;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Ref.BooleanRef;

import profile.ProfileViewModel;

import storage.KeyValueStore;

import ui.profile.gallery.ProfileGalleryImageProvider;

/**
 * The "My Gallery" page of the profile pager (item type 0): the user's pictures in pages of 20,
 * pull to refresh and load more, the "new" mark from LAST_GALLERY_WATCH_TIME, an empty view whose
 * button opens text to image, and the preview on a tap.
 */
public final class GalleryTabItemAdapter extends BaseItemProvider {
    public final ProfileFragment fragment;

    public GalleryTabItemAdapter(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_profile_image_list;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ProfileViewModel viewModel = new ProfileViewModel(Utils.getApp());
        // The first list result keeps the watch time read here, so its newer items show as new.
        BooleanRef firstLoadFlag = new BooleanRef();
        firstLoadFlag.element = true;
        ProfileGalleryImageProvider adapter = new ProfileGalleryImageProvider();
        adapter.lastUpdateTime = KeyValueStore.getLong("LAST_GALLERY_WATCH_TIME");

        SmartRefreshLayout refreshLayout = holder.getView(R.id.srlRefresh);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new GalleryRefreshListener(viewModel, this));

        RecyclerView recyclerView = holder.getView(R.id.rvRefresh);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_profile_gallery);
        View emptyLayout = adapter.getEmptyLayout();
        View goView = emptyLayout != null ? emptyLayout.findViewById(R.id.ivBgGo) : null;
        if (goView != null) {
            goView.setOnClickListener(new ClickDispatcher(this, 6));
        }
        adapter.setOnItemClickListener(new MultiCallback(0, adapter, this));

        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        viewModel.galleryList.observe(owner,
                new ObserverFunctionWrapper(new GalleryListObserver(adapter, firstLoadFlag, refreshLayout)));
        viewModel.galleryMoreList.observe(owner,
                new ObserverFunctionWrapper(new GalleryRefreshHandler(adapter, refreshLayout)));
        viewModel.loadGallery(owner, true);
    }
}
