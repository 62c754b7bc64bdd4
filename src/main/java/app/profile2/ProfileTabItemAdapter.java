package app.profile2;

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
import app.profile.ProfileFragment;
import app.util.ViewBindings;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dy.android.monet.R;
import com.dy.android.monet.profile.entity.TabProfileEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kf.k_2;
import kf.q_2;

import profile.ProfileViewModel;

import storage.KeyValueStore;

import ui.profile.gallery.AvatarAdapter;

public final class ProfileTabItemAdapter extends h4.a_2 {
    public final ProfileFragment fragment;
    public final int itemType;
    public final int layoutId;

    @Override
    public final void a(BaseViewHolder holder, Object o) {
        TabProfileEntity item = (TabProfileEntity) o;

        k_2.f(holder, "helper");
        k_2.f(item, "item");

        Application app = Utils.getApp();
        k_2.e(app, "getApp()");
        ProfileViewModel viewModel = new ProfileViewModel(app);
        // The flag starts true so the first list result keeps the lastUpdateTime read below.
        q_2 firstLoadFlag = new q_2();
        firstLoadFlag.a = true;
        AvatarAdapter adapter = new AvatarAdapter();
        // This is read before any load stores a newer value under the same key.
        long longValue = KeyValueStore.getLong("LAST_AVATAR_WATCH_TIME");
        adapter.lastUpdateTime = longValue;

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) holder.getView(R.id.srlRefresh);
        refreshLayout.L = false;
        refreshLayout.q(false);

        AvatarRefreshListener listener = new AvatarRefreshListener(viewModel, this);
        refreshLayout.B = false;
        // The same listener is set as both W and i0, so both its a and b callbacks are reachable.
        refreshLayout.W = listener;
        refreshLayout.i0 = listener;
        refreshLayout.C = refreshLayout.C || !refreshLayout.V;

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rvRefresh);
        Context context = recyclerView.getContext();
        int spanCount = 2;
        int orientation = 0;
        // Two spans; orientation 0 is horizontal in GridLayoutManager.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, orientation));
        recyclerView.setAdapter(adapter);

        int emptyLayoutId = R.layout.layout_empty_profile_gallery;
        adapter.l(emptyLayoutId);

        // d can be null. In that case the heart image gets no click listener.
        View heartBg = adapter.d;
        if (heartBg == null) {
            heartBg = null;
        }
        if (heartBg != null) {
            int ivBgGoId = R.id.ivBgGo;
            ImageView heartImage = (ImageView) heartBg.findViewById(ivBgGoId);
            if(heartImage != null) {
                ViewBindings.setClickListener(heartImage, new ClickDispatcher(this, 8));
            }
        }

        DispatchCallback callback = new DispatchCallback(3, adapter, this);
        adapter.e = callback;

        LiveData aiAvatarsList = viewModel.aiAvatarsList;
        Fragment fragment = this.fragment;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        AvatarListObserver listObserver = new AvatarListObserver(adapter, firstLoadFlag, refreshLayout);
        Observer wrapper = new ObserverFunctionWrapper(listObserver);
        // Both observers follow the fragment's view lifecycle, so they stop receiving values once
        // that view is destroyed.
        aiAvatarsList.observe(viewLifecycleOwner, wrapper);
        viewModel.aiAvatarsMoreList.observe(fragment.getViewLifecycleOwner(), new ObserverFunctionWrapper(new AvatarRefreshHandler(adapter, refreshLayout)));

        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
        k_2.e(viewLifecycleOwner2, "fragment.viewLifecycleOwner");
        // true matches the pull-to-refresh path in AvatarRefreshListener.b.
        boolean refresh = true;
        viewModel.loadAiAvatars(viewLifecycleOwner2, refresh);
    }

    @Override
    public final int b() {
        return itemType;
    }

    @Override
    public final int c() {
        return layoutId;
    }

    public ProfileTabItemAdapter(ProfileFragment profileFragment) {
        super();
        k_2.f(profileFragment, "fragment");
        this.fragment = profileFragment;
        // Item type 1 differs from EmptyItemAdapter's -1.
        this.itemType = 1;
        this.layoutId = R.layout.layout_common_profile_image_list;
    }
}
