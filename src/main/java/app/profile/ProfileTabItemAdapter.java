/*
 * Builds the avatar tab page each time a tab item is bound. It creates a new view model and
 * gallery adapter, sets up the pull-to-refresh layout and a grid list, and registers observers for
 * the first-page list and the further-page list. It then starts the first load. A watch time read
 * from the key-value store before that load is handed to the gallery adapter, and
 * AvatarListObserver stores newer times once results arrive. Refresh and load more stay disabled
 * until a result with items turns them on.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DispatchCallback;
import app.listeners.ClickDispatcher;
import app.util.ViewBindings;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.profile.entity.TabProfileEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Ref.BooleanRef;

import profile.ProfileViewModel;

import storage.KeyValueStore;

import ui.profile.gallery.ProfileGalleryImageProvider;

/**
 * An item provider for the tab list: every bind of a TabProfileEntity sets up its own independent
 * avatar gallery inside that item's view.
 */
public final class ProfileTabItemAdapter extends com.chad.library.adapter.base.provider.BaseItemProvider {
    public final ProfileFragment fragment;
    public final int itemType;
    public final int layoutId;

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        TabProfileEntity item = (TabProfileEntity) o;

        Intrinsics.checkNotNullParameter(holder, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        Application app = Utils.getApp();
        Intrinsics.checkNotNullExpressionValue(app, "getApp()");
        // A new view model is made on every bind, so each binding has its own lists, observers and
        // loads.
        ProfileViewModel viewModel = new ProfileViewModel(app);
        // The flag starts true so the first list result keeps the lastUpdateTime read below.
        BooleanRef firstLoadFlag = new BooleanRef();
        firstLoadFlag.element = true;
        ProfileGalleryImageProvider adapter = new ProfileGalleryImageProvider();
        // This is read before any load stores a newer value under the same key.
        long longValue = KeyValueStore.getLong("LAST_AVATAR_WATCH_TIME");
        adapter.lastUpdateTime = longValue;

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) holder.getView(R.id.srlRefresh);
        // With auto load more off, reaching the end of the list does not fetch a page by itself;
        // the user has to pull up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);

        AvatarRefreshListener listener = new AvatarRefreshListener(viewModel, this);
        // Refresh starts off, and AvatarListObserver turns it and load more back on only after a
        // result with items.
        refreshLayout.setEnableRefresh(false);
        // The same listener takes both pull to refresh and load more.
        refreshLayout.setOnRefreshLoadMoreListener(listener);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rvRefresh);
        Context context = recyclerView.getContext();
        int spanCount = 2;
        // Two spans, scrolling vertically like the pull-to-refresh around it.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);

        int emptyLayoutId = R.layout.layout_empty_profile_gallery;
        // The empty view shows only while the adapter's isUseEmpty flag is set, which the list
        // observer does on an empty result.
        adapter.setEmptyView(emptyLayoutId);

        // d can be null. In that case the heart image gets no click listener.
        View heartBg = adapter.emptyLayout;
        if (heartBg == null) {
            heartBg = null;
        }
        // The click target is optional: if the empty layout or its ivBgGo view is missing, no
        // listener is set.
        if (heartBg != null) {
            int ivBgGoId = R.id.ivBgGo;
            ImageView heartImage = (ImageView) heartBg.findViewById(ivBgGoId);
            if(heartImage != null) {
                ViewBindings.setClickListener(heartImage, new ClickDispatcher(this, 8));
            }
        }

        DispatchCallback callback = new DispatchCallback(3, adapter, this);
        adapter.onItemClickListener = callback;

        LiveData aiAvatarsList = viewModel.aiAvatarsList;
        Fragment fragment = this.fragment;
        // getViewLifecycleOwner throws when the fragment has no view, so binding must happen while
        // that view exists.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        AvatarListObserver listObserver = new AvatarListObserver(adapter, firstLoadFlag, refreshLayout);
        Observer wrapper = new ObserverFunctionWrapper(listObserver);
        // Both observers follow the fragment's view lifecycle, so they stop receiving values once
        // that view is destroyed.
        aiAvatarsList.observe(viewLifecycleOwner, wrapper);
        // Further pages go to AvatarRefreshHandler, which adds items to the list instead of
        // replacing them and touches only load more.
        viewModel.aiAvatarsMoreList.observe(fragment.getViewLifecycleOwner(), new ObserverFunctionWrapper(new AvatarRefreshHandler(adapter, refreshLayout)));

        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "fragment.viewLifecycleOwner");
        // true matches the pull-to-refresh path in AvatarRefreshListener.b.
        boolean refresh = true;
        // The load is requested only after the watch time is read and both observers are
        // registered.
        viewModel.loadAiAvatars(viewLifecycleOwner2, refresh);
    }

    @Override
    public final int getItemViewType() {
        return itemType;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    public ProfileTabItemAdapter(ProfileFragment profileFragment) {
        super();
        Intrinsics.checkNotNullParameter(profileFragment, "fragment");
        this.fragment = profileFragment;
        // Item type 1 differs from EmptyItemAdapter's -1.
        this.itemType = 1;
        // This layout must contain srlRefresh and rvRefresh, because convert casts those views to
        // SmartRefreshLayout and RecyclerView.
        this.layoutId = R.layout.layout_common_profile_image_list;
    }
}
