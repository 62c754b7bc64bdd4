/*
 * Builds the profile screen. It inflates the layout into a binding and checks every required view,
 * wires the back and settings clicks, and shows the stored login's avatar and name. It then fills
 * two custom tabs and a horizontal ViewPager2 whose adapter is created lazily, once per fragment
 * instance. The tab listener and the page callback mirror each other: choosing a tab moves the
 * pager, and scrolling the pager moves and selects the tab. tabProfiles is shared state, filled in
 * onViewCreated before the adapter and the offscreen limit read it, and both listeners are kept as
 * fields so onDestroyView can remove the exact instances that onViewCreated registered.
 */
package app.profile;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import app.avatar.step.ClickDispatcher;
import app.binding.FProfileBinding;
import app.device.ResourceUtils;
import app.listeners.ActionDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseViewBindingFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dy.android.monet.R;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.profile.entity.TabProfileEntity;
import com.google.android.material.tabs.TabLayout;

import ext.ViewExt;

import java.util.ArrayList;

import storage.KeyValueStore;

import ui.profile.gallery.ProfilePagerAdapter;

public final class ProfileFragment
        extends BaseViewBindingFragment {

    /**
     * The adapter is built on the first getValue and then reused, so a re-created view gets the
     * same ProfilePagerAdapter, constructed with this fragment.
     */
    public final kotlin.Lazy adapterLazy;
    /**
     * Raw list of TabProfileEntity whose order is both the tab order and the page order given to
     * the adapter.
     */
    public final ArrayList tabProfiles;
    /**
     * Held in a field so onDestroyView can unregister this same instance.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener;
    public final ViewPager2.OnPageChangeCallback pageChangeListener;

    public ProfileFragment() {
        this.adapterLazy = LazyKt.lazy(() -> new ProfilePagerAdapter(this));
        this.tabProfiles = new ArrayList();
        this.tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView;
                // A null tab is ignored, so neither the styling nor the pager changes.
                if (tab != null) {
                    customView = tab.getCustomView();
                    if (customView != null) {
                        // Full opacity marks the selected tab; onTabUnselected and the initial
                        // setup use 0.5 for the others.
                        TextView render = (TextView) customView.findViewById(R.id.tvTabName);
                        if (render != null) {
                            render.setAlpha(1.0f);
                        }
                        View indicator = customView.findViewById(R.id.viewIndicate);
                        if (indicator != null) {
                            indicator.setVisibility(View.VISIBLE);
                        }
                    }

                    int indexSelect = tab.getPosition();
                    ViewPager2 viewPager;
                    // The binding is read when the event fires, and the pager is left alone if it
                    // is null.
                    FProfileBinding fragmentProfileBinding = (FProfileBinding) ProfileFragment.this.binding;
                    if (fragmentProfileBinding != null) {
                        viewPager = fragmentProfileBinding.viewPager;
                    } else {
                        viewPager = null;
                    }
                    if (viewPager != null) {
                        // Moving the pager fires onPageSelected, which selects this already
                        // selected tab again; TabLayout then reports a reselection, handled by the
                        // empty onTabReselected, so the two listeners do not loop.
                        viewPager.setCurrentItem(indexSelect);
                    }
                    return;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unlike onTabSelected, this dereferences the tab without a null check.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView render = (TextView) customView.findViewById(R.id.tvTabName);
                    if (render != null) {
                        render.setAlpha(0.5f);
                    }

                    View indicator = customView.findViewById(R.id.viewIndicate);
                    if (indicator != null) {
                        indicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
        this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                FProfileBinding fragmentProfileBinding = (FProfileBinding) ProfileFragment.this.binding;
                if (fragmentProfileBinding != null) {
                    TabLayout tabLayout = fragmentProfileBinding.tabLayout;
                    if (tabLayout != null) {
                        // Slides the indicator with the drag, for example position 0 with offset
                        // 0.5 places it halfway between the two tabs; this does not select a tab
                        // or call the tab listener.
                        tabLayout.setScrollPosition(position, positionOffset, true, true);
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                FProfileBinding fragmentProfileBinding = (FProfileBinding) ProfileFragment.this.binding;
                if (fragmentProfileBinding != null) {
                    TabLayout tabLayout = fragmentProfileBinding.tabLayout;
                    if (tabLayout != null) {
                        // Selecting the tab fires onTabSelected and onTabUnselected, which restyle
                        // the tab views so they follow swipes as well as taps.
                        tabLayout.selectTab(tabLayout.getTabAt(position), true);
                    }

                }

            }
        };
    }

    @Override
    public View getContentRoot() {
        // Returns null while no view is bound.
        FProfileBinding fragmentProfileBinding = (FProfileBinding) binding;
        if (fragmentProfileBinding != null) {
            return fragmentProfileBinding.clContent;
        }
        return null;
    }

    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // The view is inflated without a parent, and its root is later cast to ConstraintLayout
        // for the binding.
        View view = layoutInflater.inflate(R.layout.f_profile, null, false);
        // Id of the view currently looked up, reported if it is missing.
        int missingId = R.id.clContent;
        // Each lookup runs only after the previous one succeeded, so missingId names the first
        // missing view; if only tabLayout is absent, the message names tabLayout's resource.
        ConstraintLayout clContent = (ConstraintLayout) ViewExt.findChildById(R.id.clContent, view);
        if (clContent != null) {
            missingId = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) ViewExt.findChildById(R.id.ivAvatar, view);
            if (ivAvatar != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewExt.findChildById(R.id.ivBack, view);
                if (ivBack != null) {
                    missingId = R.id.ivSetting;
                    ImageView ivSetting = (ImageView) ViewExt.findChildById(R.id.ivSetting, view);
                    if (ivSetting != null) {
                        missingId = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewExt.findChildById(R.id.tabLayout, view);
                        if (tabLayout != null) {
                            missingId = R.id.tvName;
                            TextView tvName = (TextView) ViewExt.findChildById(R.id.tvName, view);
                            if (tvName != null) {
                                missingId = R.id.vpContent;
                                ViewPager2 viewPager = (ViewPager2) ViewExt.findChildById(R.id.vpContent, view);
                                if (viewPager != null) {
                                    // The view with id vpContent becomes the binding's viewPager
                                    // field.
                                    return new FProfileBinding((ConstraintLayout) view, clContent, ivAvatar, ivBack,
                                            ivSetting, tabLayout, tvName, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read but the result is discarded.
        getArguments();
    }

    @Override
    public void onDestroyView() {
        FProfileBinding binding = (FProfileBinding) this.binding;
        if (binding != null) {
            // Removes the same listener and callback objects that onViewCreated added, so the old
            // views stop calling into this fragment.
            binding.tabLayout.removeOnTabSelectedListener(ProfileFragment.this.tabSelectedListener);
            binding.viewPager.unregisterOnPageChangeCallback(ProfileFragment.this.pageChangeListener);
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FProfileBinding binding = (FProfileBinding) this.binding;
        // Without a binding, none of the setup below runs.
        if (binding == null) {
            return;
        }

        ImageView backView = binding.ivBack;
        ViewExt.setOnClick(backView, new ClickDispatcher(this, 5));
        ImageView settingView = binding.ivSetting;
        ViewExt.setOnClick(settingView, new ActionDispatcher(this, 5));

        Context context = getContext();
        // The login is read from the key-value store under "LOGIN_INFO"; a missing entry leaves
        // the avatar and name null.
        LoginEntity loginEntity = (LoginEntity) KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class);
        String avatar = null;
        if (loginEntity != null) {
            avatar = loginEntity.getAvatar();
        }

        // Glide runs only with a context and a non-empty avatar string; otherwise the image view
        // keeps its layout content.
        if (context != null && avatar != null && avatar.length() != 0) {
            ImageView imageView1 = binding.ivAvatar;
            if (imageView1 != null) {
                RequestOptions requestOption = new RequestOptions().centerCrop();
                RequestOptions requestOption1 = requestOption.circleCrop();
                // The placeholder shows while loading, the error drawable shows on failure, and
                // HIGH priority queues this request ahead of lower ones.
                RequestOptions requestSize = requestOption1.placeholder(com.dy.android.monet.R.drawable.ma_bg_loading_11).error(com.dy.android.monet.R.drawable.ma_bg_error_11).priority(Priority.HIGH);
                Glide.with(context)
                        .load(avatar).apply(requestSize).into(imageView1);
            }
        }

        // The stored login is read a second time here, for the name.
        LoginEntity lEntity = (LoginEntity) KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class);
        String loginname = null;
        if (lEntity != null) {
            loginname = lEntity.getLoginname();
        }

        // With no login, setText(null) leaves the name empty.
        binding.tvName.setText(loginname);

        binding = (FProfileBinding) this.binding;
        if (binding != null) {
            // Ids 0 and 1 in this order define the pages; the pager index matches the list
            // position. A re-created view starts the list again.
            this.tabProfiles.clear();
            this.tabProfiles.add(new TabProfileEntity(0, ResourceUtils.getString(com.dy.android.monet.R.string.ma_my_gallery, null)));
            this.tabProfiles.add(new TabProfileEntity(1, ResourceUtils.getString(com.dy.android.monet.R.string.ma_my_ai_avatar, null)));
            TabLayout tabLayout = binding.tabLayout;
            TabLayout tabLayout2 = tabLayout;
            // Clears any tabs already in the layout before the list's entries are added.
            tabLayout2.removeAllTabs();
            int i = 0;

            for (Object item : tabProfiles) {
                // An index overflow guard; with the two entries added above, i only takes the
                // values 0 and 1.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                TabProfileEntity profile = (TabProfileEntity) item;
                TabLayout.Tab newTab = tabLayout2.newTab();

                // Each tab gets its own inflated item view with no parent; the tab layout attaches
                // it through setCustomView.
                View tabItemView = LayoutInflater.from(getActivity()).inflate(com.dy.android.monet.R.layout.layout_common_tab_view_item, null);
                if (tabItemView != null) {
                    TextView tabName = (TextView) tabItemView.findViewById(R.id.tvTabName);
                    if (tabName != null) {
                        // The first tab starts at full opacity and the rest at half, matching what
                        // the tab listener sets later.
                        tabName.setAlpha(i == 0 ? 1.0f : 0.5f);
                        tabName.setText(profile.getTabName());
                    }
                }

                View indicateView;
                if (tabItemView != null) {
                    indicateView = tabItemView.findViewById(R.id.viewIndicate);
                } else {
                    indicateView = null;
                }

                if (indicateView != null) {
                    // The indicator is visible only on the first tab, and only when there is more
                    // than one tab; with two entries, tab 0 shows it and tab 1 hides it.
                    boolean showIndicator = i == 0 && this.tabProfiles.size() > 1;
                    indicateView.setVisibility(showIndicator ? View.VISIBLE : View.INVISIBLE);
                }
                newTab.setCustomView(tabItemView);

                // Only the first tab added is selected, because getTabCount() is 0 just then. The
                // listener is registered afterwards, so this selection fires no onTabSelected,
                // which is why the styling above is set by hand.
                tabLayout2.addTab(newTab, tabLayout2.getTabCount() == 0);
                i++;
            }

            TabLayout.OnTabSelectedListener listener = this.tabSelectedListener;

            // addOnTabSelectedListener keeps the listener from being registered twice on the same
            // tab layout.
            tabLayout2.addOnTabSelectedListener(listener);
        }

        binding = (FProfileBinding) this.binding;
        if (binding != null) {
            ViewPager2 vp = binding.viewPager;
            if (vp != null) {
                // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
                vp.setOrientation(0);
                // The callback is registered before the adapter is set, so page changes caused by
                // setting the adapter reach the tab layout.
                vp.registerOnPageChangeCallback(this.pageChangeListener);
                ProfilePagerAdapter adapter = (ProfilePagerAdapter) this.adapterLazy.getValue();
                vp.setAdapter(adapter);
                int count = this.tabProfiles.size();
                // Uses the tab count as the limit, 2 here, so both pages stay created when off
                // screen.
                vp.setOffscreenPageLimit(count);
                adapter = (ProfilePagerAdapter) this.adapterLazy.getValue();
                ArrayList profiles = this.tabProfiles;
                // The adapter receives the same list object filled above, after it has been
                // attached to the pager.
                adapter.setTabs(profiles);
            }
        }
    }
}
