/*
 * Runs the main screen, whose banner has three image-generation modes. The titles follow the
 * selected page, and the header holds image buttons. Observers tie event-bus events and ViewModel
 * data to the view. onViewCreated does the work after the binding is inflated: the optional guide,
 * banner setup, observers, click handlers, billing setup and connection, the new-image-count
 * request, and an IO task. MainViewModel and ProfileViewModel are created lazily and scoped to
 * this fragment. The count request's outcome goes to a callback built around MainViewModel, whose
 * newImgCountLiveData is observed by RedPointUpdater.
 */
package app.main;

import kotlin.collections.CollectionsKt;
import app.device.ResourceUtils;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.avatar.step.ActionClickDispatcher;
import app.avatar.step.ClickDispatcher;
import banner.MainImageAdapter;
import base.BaseViewBindingFragment;
import billing.BillingManager;
import app.core.CallbackBridge;
import kotlin.collections.MapsKt;

import com.dy.android.monet.R;
import com.dy.android.monet.global.EventGenerateNewPic;
import com.dy.android.monet.global.EventLoginSuccess;
import com.dy.android.monet.global.EventPayResult;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.main.entity.MainImageEntity;
import com.dy.android.monet.main.entity.NewImgCountEntity;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;

import databinding.FMainBinding;
import delegates.LazyFactory;
import kotlin.jvm.functions.Function0;
import app.guide.GuideFragment;
import http.HttpClient;
import http.HttpRequest;
import network.CommonHeaders;

import com.rxjava.rxlife.RxLifeKt;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import lang.LazyHolder;
import lang.LockedLazy;
import app.listener.ActionClickListener;
import app.listener.TaggedClickListener;
import app.pay.GooglePayManager;
import app.pay.PayResultHandler;
import profile.ProfileViewModel;
import app.listeners.ActionDispatcher;
import kotlin.reflect.TypesJVMKt;
import app.runtime.TaskDispatcher;
import storage.KeyValueStore;
import androidx.viewbinding.ViewBinding;
import app.viewmodel.MainViewModel;
import app.viewmodel.NewImgCountCallback;
import app.viewmodel.NewImgCountErrorConsumer;
import app.viewmodel.NewImgCountSuccessConsumer;
import views.ViewHelper;

public final class MainFragment extends BaseViewBindingFragment {

    public static final int START_PAGE = 0;
    /**
     * The three banner entries, with ids 0, 1 and 2 matching the positions BannerPageListener
     * handles. All titles and texts are resolved when the fragment is constructed, not when a page
     * is shown.
     */
    public final ArrayList<MainImageEntity> mainImages = CollectionsKt.arrayListOf(
            new MainImageEntity(0, R.drawable.ma_img_text_to_image,
                    ResourceUtils.getString(R.string.ma_text_to_image_title, null),
                    ResourceUtils.getString(R.string.ma_text_to_image_content, null)),
            new MainImageEntity(1, R.drawable.ma_img_avatar_to_image,
                    ResourceUtils.getString(R.string.ma_avatar_to_image_title, null),
                    ResourceUtils.getString(R.string.ma_avatar_to_image_content, null)),
            new MainImageEntity(2, R.drawable.ma_img_image_to_image,
                    ResourceUtils.getString(R.string.ma_image_to_image_title, null),
                    ResourceUtils.getString(R.string.ma_image_to_image_content, null))
    );
    /**
     * Goes through LazyFactory so the adapter is built from getValue in onViewCreated.
     * getContext() is then read once the fragment has a view, not in the constructor.
     */
    public final LockedLazy bannerAdapter = LazyFactory.create(new Function0() {
        @Override
        public final Object invoke() {
            return new MainImageAdapter(MainFragment.this.getContext(), MainFragment.this.mainImages);
        }
    });
    /**
     * Lazy handle to MainViewModel. getValue serves both the count request and the LiveData that
     * drives RedPointUpdater.
     */
    public final ViewModelLazy countViewModel;
    /**
     * Lazy handle to ProfileViewModel, whose profileInfo is observed in onViewCreated.
     */
    public final ViewModelLazy profileViewModel;

    /**
     * Wires both ViewModel lazies the same way, changing only the ViewModel class. The store,
     * creation extras and factory all come from this fragment. Each ViewModel therefore belongs to
     * this fragment's ViewModelStore and survives as long as that store does.
     */
    public MainFragment() {
        final Function0 fragmentOwner = new Function0() {
            @Override
            public final Object invoke() {
                return MainFragment.this;
            }
        };
        // One holder for the owner, shared by the store, extras and factory suppliers below; the
        // mode argument is passed as given.
        final LazyHolder ownerLazy = LazyFactory.createWithMode(3, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentOwner.invoke();
            }
        });
        // ViewModelLazy runs these suppliers only when countViewModel.getValue() is first called,
        // which happens in onViewCreated or fetchImageCount.
        countViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                ViewModelStoreOwner viewModelStoreOwner2 = viewModelStoreOwner;
                // Uses the owner's default creation extras when the owner offers defaults, and
                // CreationExtras.Empty otherwise.
                if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner2 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                return hasDefaultViewModelProviderFactory != null
                        ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory;
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerLazy.getValue();
                ViewModelStoreOwner viewModelStoreOwner1 = viewModelStoreOwner;
                if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner1 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner1;
                // Prefers the owner's non-null default factory and otherwise falls back to this
                // fragment's own default factory.
                if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory =
                        MainFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        });
        final Function0 fragmentOwnerB = new Function0() {
            @Override
            public final Object invoke() {
                return MainFragment.this;
            }
        };
        final LazyHolder ownerLazyB = LazyFactory.createWithMode(3, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentOwnerB.invoke();
            }
        });
        // Same wiring as countViewModel, but for ProfileViewModel and through the second owner
        // holder.
        profileViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazyB.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerLazyB.getValue();
                ViewModelStoreOwner viewModelStoreOwner2 = viewModelStoreOwner;
                if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner2 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                return hasDefaultViewModelProviderFactory != null
                        ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory;
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerLazyB.getValue();
                ViewModelStoreOwner viewModelStoreOwner1 = viewModelStoreOwner;
                if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
                    viewModelStoreOwner1 = null;
                }
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner1;
                if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory =
                        MainFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // KeyValueStore.put takes the value first and the key second. False is written under
        // KEY_IS_SHOW_GUIDE before GuideFragment is shown with empty arguments.
        if (KeyValueStore.getAppConfig().isShowGuide()) {
            KeyValueStore.put(Boolean.valueOf(false), "KEY_IS_SHOW_GUIDE");
            GuideFragment guideFragment = new GuideFragment();
            guideFragment.setArguments(new Bundle());
            showFragment(guideFragment);
        }
        // Each block below reads binding again and skips its work when it is null.
        FMainBinding bannerBinding = (FMainBinding) binding;
        if (bannerBinding != null) {
            // Chain order: lifecycle observer, start position, gallery effect and indicator
            // removal, then the adapter, a BannerPageListener that rewrites the title views on
            // each selection, and a CallbackBridge for page clicks.
            bannerBinding.mBanner.addBannerLifecycleObserver(this)
                    .setStartPosition(1)
                    .setBannerGalleryEffect(20, 20, 0.9f)
                    .removeIndicator()
                    .setAdapter((MainImageAdapter) bannerAdapter.getValue())
                    .addOnPageChangeListener(new BannerPageListener(this, bannerBinding))
                    .setOnBannerListener(new CallbackBridge(this, 5));
        }

        // Every observer here uses getViewLifecycleOwner(). Registrations end with the view, and a
        // new onViewCreated registers fresh ones rather than adding to old ones.
        FMainBinding observerBinding = (FMainBinding) binding;
        if (observerBinding != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            LoginSuccessObserver loginObserver = new LoginSuccessObserver(this, 0);
            // EventLoginSuccess goes to LoginSuccessObserver, EventGenerateNewPic to
            // PayResultObserver, and EventPayResult to ProfileRefreshObserver.
            LiveEventBus.get(EventLoginSuccess.class).observe(viewLifecycleOwner, loginObserver);

            LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
            PayResultObserver payObserver = new PayResultObserver(this, 0);
            LiveEventBus.get(EventGenerateNewPic.class).observe(viewLifecycleOwner1, payObserver);

            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            ProfileRefreshObserver profileObserver = new ProfileRefreshObserver(this);
            LiveEventBus.get(EventPayResult.class).observe(viewLifecycleOwner2, profileObserver);

            ((ProfileViewModel) profileViewModel.getValue()).profileInfo
                    .observe(getViewLifecycleOwner(), new FunctionObserver(ProfileInfoHandler.INSTANCE));

            // ProfileInfoHandler copies profile fields into the stored login info. The new-image
            // count LiveData drives RedPointUpdater, which is built with the binding.
            // FunctionObserver wraps both functions so LiveData can accept them as observers.
            LiveData liveData = ((MainViewModel) countViewModel.getValue()).newImgCountLiveData;
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            RedPointUpdater redPointObserver = new RedPointUpdater(observerBinding);
            liveData.observe(viewLifecycleOwner3, new FunctionObserver(redPointObserver));
        }

        // Image buttons get their handlers through ViewHelper.setOnClick, and the two side titles
        // get plain listeners. The handlers for ivProfile, ivStart and both side titles receive
        // the binding, so they can reach the screen's views. The numeric arguments are passed as
        // given.
        FMainBinding bindingForClicks = (FMainBinding) binding;
        if (bindingForClicks != null) {
            ImageView ivRecharge = bindingForClicks.ivRecharge;
            ViewHelper.setOnClick(ivRecharge, new ClickDispatcher(this, 4));

            ImageView ivCamera = bindingForClicks.ivCamera;
            ViewHelper.setOnClick(ivCamera, new ActionDispatcher(this, 4));

            ImageView ivProfile = bindingForClicks.ivProfile;
            ViewHelper.setOnClick(ivProfile, new ActionClickListener(2, this, bindingForClicks));

            app.listeners.ClickDispatcher clickListener = new app.listeners.ClickDispatcher(bindingForClicks, 7);
            bindingForClicks.tvTitleLeft.setOnClickListener(clickListener);

            ActionClickDispatcher dispatcher = new ActionClickDispatcher(bindingForClicks, 6);
            bindingForClicks.tvTitleRight.setOnClickListener(dispatcher);

            ImageView ivStart = bindingForClicks.ivStart;
            ViewHelper.setOnClick(ivStart, new TaggedClickListener(1, this, bindingForClicks));
        }

        // The billing client is built around the application and BillingManager.purchasesListener.
        // PayResultHandler.instance is stored as purchasesCallback first. If purchasesListener is
        // null, IllegalArgumentException is thrown before any client exists.
        GooglePayManager googlePayManager = GooglePayManager.INSTANCE;
        // The billing client is created only once
        if (BillingManager.client == null) {
            Application application = com.blankj.utilcode.util.Utils.getApp();
            PayResultHandler purchasesCallback = PayResultHandler.instance;
            BillingManager.purchasesCallback = purchasesCallback;
            TaskDispatcher taskDispatcher = BillingManager.purchasesListener;
            if (taskDispatcher == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            BillingManager.client = new com.android.billingclient.api.a_2(application, taskDispatcher);
        }
        Log.i("GooglePayManager", "初始化连接google服务");
        // The current activity is stored before startConnection. The connection starts on every
        // onViewCreated, even when the client already existed.
        GooglePayManager.activity = getActivity();
        googlePayManager.startConnection();

        // Returns without a request when no login is stored or the view is not valid.
        fetchImageCount();

        // Submits EmptyIoTask to ThreadUtils' IO pool, so it runs off the main thread.
        ThreadUtils.getIoPool().execute(new EmptyIoTask());
    }

    @Override
    public final View getContentRoot() {
        // Returns the content ConstraintLayout, or null while no binding exists.
        FMainBinding bannerBinding = (FMainBinding) binding;
        return bannerBinding != null ? bannerBinding.clContent : null;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflates f_main with no parent and then looks up each required child in a fixed order.
        // id is set just before each lookup, so the first null lookup falls through to the
        // exception with id naming that view. For example, if ivCamera is absent, id is
        // R.id.ivCamera and the message ends with its resource name.
        View view = inflater.inflate(R.layout.f_main, null, false);
        int id = R.id.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewHelper.findChildViewById(R.id.clContent, view);
        if (clContent != null) {
            id = R.id.ivArrow;
            if (((ImageView) ViewHelper.findChildViewById(R.id.ivArrow, view)) != null) {
                id = R.id.ivCamera;
                ImageView ivCamera = (ImageView) ViewHelper.findChildViewById(R.id.ivCamera, view);
                if (ivCamera != null) {
                    id = R.id.ivProfile;
                    ImageView ivProfile = (ImageView) ViewHelper.findChildViewById(R.id.ivProfile, view);
                    if (ivProfile != null) {
                        id = R.id.ivRecharge;
                        ImageView ivRecharge = (ImageView) ViewHelper.findChildViewById(R.id.ivRecharge, view);
                        if (ivRecharge != null) {
                            id = R.id.ivStart;
                            ImageView ivStart = (ImageView) ViewHelper.findChildViewById(R.id.ivStart, view);
                            if (ivStart != null) {
                                id = R.id.ivTitle;
                                if (((ImageView) ViewHelper.findChildViewById(R.id.ivTitle, view)) != null) {
                                    id = R.id.mBanner;
                                    Banner mBanner = (Banner) ViewHelper.findChildViewById(R.id.mBanner, view);
                                    if (mBanner != null) {
                                        id = R.id.tvStart;
                                        if (((TextView) ViewHelper.findChildViewById(R.id.tvStart, view)) != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewHelper.findChildViewById(R.id.tvTitle, view);
                                            if (tvTitle != null) {
                                                id = R.id.tvTitleLeft;
                                                TextView tvTitleLeft = (TextView) ViewHelper.findChildViewById(R.id.tvTitleLeft, view);
                                                if (tvTitleLeft != null) {
                                                    id = R.id.tvTitleRight;
                                                    TextView tvTitleRight = (TextView) ViewHelper.findChildViewById(R.id.tvTitleRight, view);
                                                    if (tvTitleRight != null) {
                                                        id = R.id.viewRedPointProfile;
                                                        View viewRedPointProfile = ViewHelper.findChildViewById(R.id.viewRedPointProfile, view);
                                                        if (viewRedPointProfile != null) {
                                                            // The root must be a NestedScrollView or the cast
                                                            // fails. ivArrow, ivTitle and tvStart must exist but
                                                            // are not stored in the binding.
                                                            return new FMainBinding((NestedScrollView) view, clContent, ivCamera,
                                                                    ivProfile, ivRecharge, ivStart, mBanner, tvTitle,
                                                                    tvTitleLeft, tvTitleRight, viewRedPointProfile);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the resource name comes from the last id
        // assigned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the new-image count request only when a LoginEntity is stored under LOGIN_INFO and
     * isViewInvalid() is false. The view check matters because getViewLifecycleOwner() below needs
     * a view.
     */
    public final void fetchImageCount() {
        boolean hasValue = KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class) != null;
        if (true == hasValue && !isViewInvalid()) {
            // The value stored under KEY_LAST_REQ_COUNT is sent as the only request parameter,
            // named timestamp.
            long timestamp = KeyValueStore.getLong("KEY_LAST_REQ_COUNT");
            MainViewModel mainViewModel = (MainViewModel) countViewModel.getValue();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            LinkedHashMap headers = CommonHeaders.values;
            Pair pair = new Pair<>("timestamp", Long.valueOf(timestamp));
            LinkedHashMap params = MapsKt.linkedMapOf(new Pair[]{pair});
            // A single callback around MainViewModel receives both outcomes.
            NewImgCountCallback callback = new NewImgCountCallback(mainViewModel);
            HttpRequest request = HttpClient.newRequest("/monet/monetserv/aigc/fetch");
            request.params.addAll(params);
            // The response is parsed as NewImgCountEntity. RxLife binds the subscription to the
            // view lifecycle, and the success and error consumers both forward to the same
            // callback.
            RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(NewImgCountEntity.class))), viewLifecycleOwner)
                    .subscribe(new NewImgCountSuccessConsumer<>(callback),
                            new NewImgCountErrorConsumer<>(callback));
        }
    }
}
