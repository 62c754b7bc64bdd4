/*
 * Shows a photo area, a horizontal list of art styles and a prompt box, and marks the generate
 * button selected once a style is chosen and the photo file exists. onCreate takes an optional
 * starting photo path from the arguments. onViewCreated binds clicks, fills the style list, sets
 * up the prompt box and subscribes to view model results and bus events, all on the view
 * lifecycle. photoPath, selectedStyle and prompt are fields shared with the listener and observer
 * classes. PollRunnable re-fetches the result for taskId a bounded number of times, and onDestroy
 * clears queued tasks.
 */
package app.image2image;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ArtStyleAdapter;
import app.image2image.result.PayResultObserver;
import app.avatar.step.ActionClickDispatcher;
import app.avatar.step.ClickDispatcher;
import app.binding.ImageToImageBinding;
import app.core.CallbackRouter;
import app.main.LoginSuccessObserver;
import app.device.FileUtil;
import image.ImageLoader;
import app.lazy.LazyFactory;
import app.media.CharFilter;
import app.media.CharPredicates;
import app.media.DelayedTaskQueue;
import app.media.LengthFilter;
import storage.KeyValueStore;
import app.task.LambdaRunnable;
import app.view.ViewUtils;
import app.viewmodel.MainViewModel;
import base.BaseViewBindingFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.global.EventLoginSuccess;
import com.dy.android.monet.global.EventPayResult;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.manager.photo.PhotoBean;
import com.dy.android.monet.widget.MaEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;
import imagegen.Image2ImageViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@SuppressLint("SetTextI18n")
public final class ImageToImageFragment extends BaseViewBindingFragment<ImageToImageBinding> {
    public static final int INITIAL_INDEX = 0;
    /**
     * Start and reset value of pollCount. With 50, PollRunnable fetches 49 times and gives up on
     * its 50th run.
     */
    private static final int POLL_MAX_RETRY = 50;

    public boolean photoSelected;
    // Latest picture authority answer (AuthorityObserver).
    public boolean isPass;
    /**
     * A null value keeps the generate button unselected in updateSelectedState.
     */
    public ArtStyleEntity selectedStyle;

    /**
     * The adapter is created on the first getAdapter call through AdapterFactory; setupStyleList
     * and AdapterUpdater both read it from this Lazy.
     */
    public final Lazy adapter = LazyFactory.create(AdapterFactory.INSTANCE);

    /**
     * Image2ImageViewModel held in this fragment's own ViewModelStore; it provides styleList,
     * aiResult and imageResult and serves loadStyles and fetchResult.
     */
    public final ViewModelLazy photoViewModel;
    /**
     * MainViewModel, also held in this fragment's store; used for the picture authority query and
     * subAbleLiveData.
     */
    public final ViewModelLazy generateViewModel;

    /**
     * Copy of the prompt box text, kept current by PromptTextWatcher.
     */
    public String prompt = "";
    /**
     * Chosen photo file path: it comes from the selectPhotoPath argument in onCreate or from
     * onPhotosSelected, and it is empty when neither has supplied one.
     */
    public String photoPath = "";

    /**
     * Polls left before PollRunnable gives up. It is decremented on each run and reset to
     * POLL_MAX_RETRY after giving up.
     */
    public int pollCount = POLL_MAX_RETRY;
    /**
     * Identifier passed to fetchResult on each poll.
     */
    public String taskId = "";
    /**
     * Queue of delayed tasks that onDestroy empties.
     */
    public final DelayedTaskQueue disposables = new DelayedTaskQueue();
    /**
     * Poll step bound to this fragment's pollCount and taskId.
     */
    public final PollRunnable pollRunnable = new PollRunnable();

    public ImageToImageFragment() {
        super();
        final Fragment fragment = this;
        final FragmentProvider fragmentProvider = new FragmentProvider(fragment);
        // The owner for Image2ImageViewModel is the fragment itself: FragmentProvider returns it
        // and OwnerProvider casts it to ViewModelStoreOwner.
        final Lazy ownerLazy = LazyFactory.createWithMode(3, new OwnerProvider(fragmentProvider));

    // The store, creation extras and factory are all read through the same owner Lazy when the
    // view model is first requested.
    this.photoViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
        fragment,
        Reflection.getOrCreateKotlinClass(Image2ImageViewModel.class),
        new ViewModelStoreProvider(ownerLazy),
        new CreationExtrasProvider(ownerLazy),
        new FactoryProvider(fragment, ownerLazy)
    );
        MainModelFragmentProvider mainModelFragmentProvider = new MainModelFragmentProvider(fragment);
        // This second owner chain, for MainViewModel, also resolves to this fragment, so both view
        // models share the fragment's store.
        Lazy generateOwner = LazyFactory.createWithMode(3, new MainModelOwnerProvider(mainModelFragmentProvider));
        // If the owner gives no default factory, DefaultFactoryProvider falls back to the
        // fragment's default factory.
        this.generateViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            fragment,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new MainModelStoreProvider(generateOwner),
            new MainModelExtrasProvider(generateOwner),
            new DefaultFactoryProvider(fragment, generateOwner)
        );
    }

    /**
     * Handles a picked-photo list, using only the first entry's path. With no binding or an empty
     * list it does nothing. A null, empty or nonexistent path shows the common error toast and
     * leaves photoPath unchanged.
     */
    public static void onPhotosSelected(ImageToImageFragment fragment, List list) {
        ImageToImageBinding binding = fragment.binding;
        if (binding != null && !list.isEmpty()) {
            com.blankj.utilcode.util.LogUtils.d(fragment.tag + " photoBeans=" + list);
            String path = ((PhotoBean) list.get(0)).getPath();
            if (path != null && path.length() != 0 && FileUtil.exists(path)) {
                // 8 is View.GONE: the add-photo prompt is hidden once a real photo is shown.
                binding.groupAddPhoto.setVisibility(8);
                fragment.photoPath = path;
                ImageLoader.load(fragment.getContext(), path, binding.ivBgSelect);
                // photoPath is assigned first because updateSelectedState checks that this file
                // exists.
                fragment.updateSelectedState();
            } else {
                ToastUtils.showShort(com.dy.android.monet.R.string.ma_common_error_tips);
            }
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. Before each lookup,
     * missingId is set to the ID being checked, so the exception names the first absent view.
     * Example: if etPrompt is missing, the lookups stop there and the message ends with etPrompt's
     * resource name. ivIcSelect, tvAddPhoto, tvPhotoTips, tvTitleChoose and tvTitlePrompt are only
     * checked for presence and are not stored in the binding.
     */
    @Override
    public final ImageToImageBinding inflateBinding(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(com.dy.android.monet.R.layout.f_image_to_image, null, false);
        int missingId = com.dy.android.monet.R.id.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewUtils.findChildViewById(com.dy.android.monet.R.id.clContent, view);
        if (clContent != null) {
            missingId = com.dy.android.monet.R.id.etPrompt;
            MaEditText etPrompt = (MaEditText) ViewUtils.findChildViewById(com.dy.android.monet.R.id.etPrompt, view);
            if (etPrompt != null) {
                missingId = com.dy.android.monet.R.id.groupAddPhoto;
                Group groupAddPhoto = (Group) ViewUtils.findChildViewById(com.dy.android.monet.R.id.groupAddPhoto, view);
                if (groupAddPhoto != null) {
                    missingId = com.dy.android.monet.R.id.ivBack;
                    ImageView ivBack = (ImageView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.ivBack, view);
                    if (ivBack != null) {
                        missingId = com.dy.android.monet.R.id.ivBgSelect;
                        ImageView ivBgSelect = (ImageView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.ivBgSelect, view);
                        if (ivBgSelect != null) {
                            missingId = com.dy.android.monet.R.id.ivEditClear;
                            ImageView ivEditClear = (ImageView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.ivEditClear, view);
                            if (ivEditClear != null) {
                                missingId = com.dy.android.monet.R.id.ivGenerate;
                                ImageView ivGenerate = (ImageView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.ivGenerate, view);
                                if (ivGenerate != null) {
                                    missingId = com.dy.android.monet.R.id.ivIcSelect;
                                    if ((ImageView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.ivIcSelect, view) != null) {
                                        missingId = com.dy.android.monet.R.id.rvArtStyle;
                                        RecyclerView rvArtStyle = (RecyclerView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.rvArtStyle,
                                                view);
                                        if (rvArtStyle != null) {
                                            missingId = com.dy.android.monet.R.id.tvAddPhoto;
                                            if ((TextView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.tvAddPhoto, view)
                                                    != null) {
                                                missingId = com.dy.android.monet.R.id.tvLeftWord;
                                                TextView tvLeftWord = (TextView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.tvLeftWord,
                                                        view);
                                                if (tvLeftWord != null) {
                                                    missingId = com.dy.android.monet.R.id.tvPhotoTips;
                                                    if ((TextView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.tvPhotoTips,
                                                            view) != null) {
                                                        missingId = com.dy.android.monet.R.id.tvTitleChoose;
                                                        if ((TextView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.tvTitleChoose,
                                                                view) != null) {
                                                            missingId = com.dy.android.monet.R.id.tvTitlePrompt;
                                                            if ((TextView) ViewUtils.findChildViewById(com.dy.android.monet.R.id.tvTitlePrompt,
                                                                    view) != null) {
                                                                // The root view is cast to NestedScrollView, so the
                                                                // layout's root must be one.
                                                                return new ImageToImageBinding((NestedScrollView) view, clContent, etPrompt,
                                                                        groupAddPhoto, ivBack, ivBgSelect, ivEditClear, ivGenerate,
                                                                        rvArtStyle, tvLeftWord);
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
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns clContent, or null when no binding exists.
     */
    @Override
    public final View getContentRoot() {
        return binding != null ? binding.clContent : null;
    }

    /**
     * Reads the optional starting photo path; without arguments photoPath stays empty. This runs
     * before onViewCreated, which displays the photo if its file exists.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            String path = args.getString("selectPhotoPath", "");
            photoPath = path;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageToImageBinding binding = this.binding;
        if (binding == null) return;
        ViewUtils.setOnClick(binding.ivBack, new ActionClickDispatcher(this, 3));
        ViewUtils.setOnClick(binding.ivBgSelect, new ClickDispatcher(this, 3));
        // The button starts unselected even when a starting photo exists, because no style has
        // been chosen yet.
        binding.ivGenerate.setSelected(false);
        ViewUtils.setOnClick(binding.ivGenerate, new ImageToImageClickListener(this, 2));
        // Shows the photo passed in through the arguments; otherwise the add-photo group stays
        // visible.
        if (FileUtil.exists(photoPath)) {
            ImageLoader.load(getContext(), photoPath, binding.ivBgSelect);
            binding.groupAddPhoto.setVisibility(8);
        }
        // These setup steps use getViewLifecycleOwner, so their observers stop with the view and
        // are registered again for each new view.
        setupStyleList();
        setupEditText();
        observeAiResult();
        observeImageResult();
        observeSubscription();
        observeLoginEvent();
        observePaymentEvent();
        // The picture authority query is sent only when a LOGIN_INFO entry is stored.
        if (KeyValueStore.get("LOGIN_INFO", LoginEntity.class) != null) {
            MainViewModel viewModel = (MainViewModel) generateViewModel.getValue();
            viewModel.queryPicAuthority(getViewLifecycleOwner(), 2, 0);
        }
    }

    /**
     * Removes pending poll callbacks and all queued tasks before the fragment is torn down.
     */
    @Override
    public final void onDestroy() {
        LambdaRunnable cancelPoll = new LambdaRunnable(pollRunnable, 2);
        disposables.removeCallbacks(cancelPoll);
        disposables.removeAll();
        super.onDestroy();
    }

    /**
     * The first call creates the ArtStyleAdapter, and later calls return the value the Lazy holds.
     */
    public final ArtStyleAdapter getAdapter() {
        return (ArtStyleAdapter) adapter.getValue();
    }

    public final Image2ImageViewModel getPhotoViewModel() {
        return (Image2ImageViewModel) photoViewModel.getValue();
    }

    /**
     * Builds a horizontal list (orientation 0 is LinearLayoutManager.HORIZONTAL) whose item clicks
     * go to CallbackRouter. The styleList observer is attached before loadStyles is called.
     * AdapterUpdater skips null or empty lists, so such an update keeps the previous items.
     */
    private void setupStyleList() {
        ImageToImageBinding binding = this.binding;
        if (binding == null) return;
        RecyclerView recyclerView = binding.rvArtStyle;
        recyclerView.setAdapter(getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setHasFixedSize(true);
        getAdapter().setOnItemClickListener(new CallbackRouter(this));

        LiveData styleData = getPhotoViewModel().styleList;
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        AdapterUpdater listener = new AdapterUpdater(this);
        styleData.observe(viewOwner, new ObserverWrapper(listener));

        Image2ImageViewModel viewModel = getPhotoViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        viewModel.loadStyles(lifecycleOwner, 2);
    }

    /**
     * Input passes three filters in order: the two CharFilters, then LengthFilter. Typed text
     * reaches the prompt field and counter through PromptTextWatcher. Pasted text goes through
     * PromptLengthLimiter, which keeps at most 200 characters.
     */
    private void setupEditText() {
        ImageToImageBinding binding = this.binding;
        if (binding == null) return;
        InputFilter[] filters = {new CharFilter(CharPredicates.isPlainChar), new CharFilter(CharPredicates.isLineBreak), new LengthFilter()};
        MaEditText etPrompt = binding.etPrompt;
        etPrompt.setFilters(filters);
        etPrompt.addTextChangedListener(new PromptTextWatcher(this, binding));
        etPrompt.setOnTouchListener(new PromptTouchListener());
        etPrompt.setPasteListener(new PromptLengthLimiter(binding));
        ViewUtils.setOnClick(binding.ivEditClear, new ImageToImageClickListener(binding, 3));
    }

    /**
     * Each result stream is observed with the view lifecycle owner, and ObserverWrapper adapts the
     * handler class to LiveData's Observer.
     */
    private void observeAiResult() {
        LiveData aiResultLiveData = getPhotoViewModel().aiResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AiResultObserver observer = new AiResultObserver(this);
        aiResultLiveData.observe(viewLifecycleOwner, new ObserverWrapper(observer));
    }

    private void observeImageResult() {
        LiveData imageResultLiveData = getPhotoViewModel().imageResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ImageResultObserver observer = new ImageResultObserver(this);
        imageResultLiveData.observe(viewLifecycleOwner, new ObserverWrapper(observer));
    }

    /**
     * Uses the fragment-scoped MainViewModel; AuthorityObserver receives each subAbleLiveData
     * value.
     */
    private void observeSubscription() {
        MainViewModel viewModel = (MainViewModel) generateViewModel.getValue();
        LiveData subAbleLiveData = viewModel.subAbleLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AuthorityObserver observer = new AuthorityObserver(this);
        subAbleLiveData.observe(viewLifecycleOwner, new ObserverWrapper(observer));
    }

    /**
     * Login and payment bus events are also observed on the view lifecycle.
     */
    private void observeLoginEvent() {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        LoginSuccessObserver observer = new LoginSuccessObserver(this, 2);
        LiveEventBus.get(EventLoginSuccess.class).observe(lifecycleOwner, observer);
    }

    private void observePaymentEvent() {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        PayResultObserver observer = new PayResultObserver(this);
        LiveEventBus.get(EventPayResult.class).observe(lifecycleOwner, observer);
    }

    /**
     * The generate button is selected only when a style is chosen and photoPath names an existing
     * file. For example, a chosen style whose photo file has been deleted leaves it unselected.
     * The method does nothing when there is no binding.
     */
    public final void updateSelectedState() {
        ImageToImageBinding binding = this.binding;
        ImageView ivGenerate = binding != null ? binding.ivGenerate : null;
        if (ivGenerate != null) {
            ArtStyleEntity style = selectedStyle;
            ivGenerate.setSelected(style != null && FileUtil.exists(photoPath));
        }
    }

    /**
     * Poll step that reads and writes the enclosing fragment's pollCount and taskId.
     */
    final class PollRunnable extends Lambda implements Function0 {
        public PollRunnable() {
            super(0);
        }

        // Polls again while retries remain, otherwise gives up and resets the counter.
        @Override
        public Object invoke() {
            // The decrement comes first. Starting from 50, runs 1 to 49 fetch, and run 50 reaches
            // 0 and gives up.
            int remaining = --pollCount;
            if (remaining > 0) {
                Image2ImageViewModel viewModel = getPhotoViewModel();
                // Without a view (getViewLifecycleOwner would throw) the fetch is tied to the
                // fragment; its answer waits in aiResult until the view observes it again.
                LifecycleOwner viewLifecycleOwner = getView() != null ? getViewLifecycleOwner() : ImageToImageFragment.this;
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                viewModel.fetchResult(viewLifecycleOwner, taskId);
            } else {
                // On giving up, the loading dialog is released and the counter is reset, so a
                // later task gets the full count. Then the error toast is shown.
                releaseLoadingDialog();
                pollCount = POLL_MAX_RETRY;
                com.blankj.utilcode.util.ToastUtils.showShort(com.dy.android.monet.R.string.ma_common_error_tips);
            }
            return Unit.INSTANCE;
        }
    }
}
