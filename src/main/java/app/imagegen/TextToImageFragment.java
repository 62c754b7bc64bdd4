/*
 * Runs the text-to-image screen. It inflates a view binding, wires the prompt editor and the art
 * style, canvas size and image count pickers, and keeps the chosen values in fields that
 * updateConfirmEnabled checks before marking the generate button selected. Three view models
 * scoped to this fragment are created lazily through chains of small provider objects.
 * onViewCreated requests a prompt list, styles and history, and observes view model and event bus
 * results on the view lifecycle. RetryQueryTask repeats result queries with pendingTaskId while
 * retryCount lasts, and onDestroy clears queued tasks before the fragment is destroyed.
 */
package app.imagegen;

import rxhttp.wrapper.param.RxHttpNoBodyParam;
import rxhttp.wrapper.param.RxHttp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.global.EventLoginSuccess;
import com.dy.android.monet.global.EventPayResult;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.text2image.entity.CanvasSizeEntity;
import com.dy.android.monet.text2image.entity.ImgNumEntity;
import com.dy.android.monet.widget.MaEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;
import com.rxjava.rxlife.RxLifeKt;

import app.adapter.ArtStyleAdapter;
import app.avatar.step.ActionClickDispatcher;
import base.BaseViewBindingFragment;
import app.binding.TextToImageBinding;
import app.core.CallbackBridge;
import history.QueryResultCallback;
import app.core.ThreeArgDispatchRunnable;
import history.HistoryStore;
import db.BoxStoreHolder;
import imagegen.Image2ImageViewModel;
import app.imagegen.adapter.CanvasSizeAdapter;
import app.imagegen.adapter.ImgNumAdapter;
import app.viewmodel.ErrorAcceptor;
import app.viewmodel.ImageGenerationViewModel;
import app.viewmodel.ListResultCallback;
import app.viewmodel.ResultAcceptor;
import app.listeners.ClickDispatcher;
import app.main.LoginSuccessObserver;
import app.main.PayResultObserver;
import app.media.CharFilter;
import app.media.CharPredicates;
import app.media.DelayedTaskQueue;
import app.media.LengthFilter;
import network.CommonHeaders;
import app.prompt.TrimHistoryAction;
import storage.KeyValueStore;
import app.task.LambdaRunnable;
import history.FindCallable;
import app.viewmodel.MainViewModel;

/** 文生图 */
@SuppressLint("SetTextI18n")
public final class TextToImageFragment extends BaseViewBindingFragment {
    public static final int DEFAULT_FLAG = 0;
    // 输入的提示词
    public String prompt = "";
    // 选中的画风
    public ArtStyleEntity selectedArtStyle;
    // 选中的画幅尺寸
    public CanvasSizeEntity selectedCanvasSize;
    // 选中的生图数量
    public ImgNumEntity selectedImgNum;
    public boolean isEditing;
    public boolean isGenerating;

    // 画风适配器
    public final kotlin.Lazy artStyleAdapter = LazyKt.lazy(ArtStyleAdapterFactory.INSTANCE);
    // 获取画风
    public final ViewModelLazy artStyleViewModel;
    // 获取示例/任务/结果
    public final ViewModelLazy promptViewModel;
    /**
     * Holds the MainViewModel whose subAbleLiveData and queryPicAuthority are used in
     * onViewCreated.
     */
    public final ViewModelLazy generateViewModel;
    /**
     * The canvas size adapter is built on the first getCanvasSizeAdapter call; LazyKt.lazy with
     * only an initializer synchronizes that first build.
     */
    public final kotlin.Lazy canvasSizeAdapter = LazyKt.lazy(CanvasSizeAdapterFactory.INSTANCE);
    /**
     * Canvas size choices in display order; onViewCreated selects index 2, the entry built with
     * true, so reordering or shortening this list changes or breaks the default.
     */
    public final ArrayList canvasSizes = CollectionsKt.arrayListOf(new CanvasSizeEntity[]{
            new CanvasSizeEntity(2, false),
            new CanvasSizeEntity(3, false),
            new CanvasSizeEntity(1, true)
    });
    public final kotlin.Lazy imgNumAdapter = LazyKt.lazy(ImgNumAdapterFactory.INSTANCE);
    /**
     * Image count choices in display order; onViewCreated selects index 0, the entry built with 1,
     * false, true, so that entry is the default only while it stays first.
     */
    public final ArrayList imgNumList = CollectionsKt.arrayListOf(new ImgNumEntity[]{
            new ImgNumEntity(1, false, true),
            new ImgNumEntity(4, true, false),
            new ImgNumEntity(6, true, false)
    });
    /**
     * Query attempts left for RetryQueryTask; each invoke decrements it first, so starting from 50
     * it sends 49 queries and on the 50th call gives up and restores 50.
     */
    public int retryCount = 50;
    /**
     * Task id that RetryQueryTask passes to queryAiResult on each retry; it starts empty.
     */
    public String pendingTaskId = "";
    /**
     * Queue of delayed work; onDestroy removes the retry runnable from it and then empties it.
     */
    public final DelayedTaskQueue compositeDisposable = new DelayedTaskQueue();
    /**
     * One RetryQueryTask per fragment; onDestroy wraps this same object in a LambdaRunnable when
     * it removes queued retries.
     */
    public final RetryQueryTask retryTask = new RetryQueryTask();

    {
        // Each view model gets its own chain: a fragment provider, a lazy owner built from it,
        // then store, extras and factory producers that all read that one lazy, so every lookup
        // resolves against this fragment.
        FragmentOwnerProviderL fragmentOwnerL = new FragmentOwnerProviderL(this);
        // LazyThreadSafetyMode.NONE does no locking; the owner is resolved on first access and
        // then reused by all three producers.
        Lazy ownerLazyL = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProviderM(fragmentOwnerL));
        // createViewModelLazy builds nothing yet; on the first getValue the view model is taken
        // from the owner's store, or created there with the factory and extras.
        this.artStyleViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(Image2ImageViewModel.class),
                new ViewModelStoreProviderN(ownerLazyL),
                new CreationExtrasProviderO(ownerLazyL),
                new ViewModelFactoryResolverP(this, ownerLazyL)
        );
        // The same chain for the ImageGenerationViewModel behind getPromptViewModel, which serves
        // the prompt list, the result LiveData and queryAiResult.
        FragmentOwnerProviderQ fragmentOwnerQ = new FragmentOwnerProviderQ(this);
        Lazy ownerLazyQ = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProviderR(fragmentOwnerQ));
        this.promptViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(ImageGenerationViewModel.class),
                new ViewModelStoreProviderS(ownerLazyQ),
                new CreationExtrasProviderT(ownerLazyQ),
                new ViewModelFactoryResolverF(this, ownerLazyQ)
        );
        // The same chain for the MainViewModel, read in onViewCreated for subAbleLiveData and
        // queryPicAuthority.
        FragmentOwnerProviderG fragmentOwnerG = new FragmentOwnerProviderG(this);
        Lazy ownerLazyG = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProviderH(fragmentOwnerG));
        this.generateViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreProviderI(ownerLazyG),
                new CreationExtrasProviderJ(ownerLazyG),
                new ViewModelFactoryResolverK(this, ownerLazyG)
        );
    }

    /** 轮询任务结果，次数用尽后提示失败并重置计数 */
    final class RetryQueryTask extends Lambda implements Function0 {
        RetryQueryTask() {
            super(0);
        }

        @Override
        public final Object invoke() {
            TextToImageFragment fragment = TextToImageFragment.this;
            // Pre-decrement: when retryCount is 1 this sees 0 and takes the give-up branch, so
            // after a failed round the count is back at 50 rather than left at 0.
            if (--fragment.retryCount > 0) {
                ImageGenerationViewModel viewModel = fragment.getPromptViewModel();
                // Without a view the query is tied to the fragment; its answer waits in the view
                // model until the view observes it again.
                LifecycleOwner viewLifecycleOwner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // Sends one more result query for the stored pendingTaskId under the chosen
                // lifecycle owner.
                viewModel.queryAiResult(viewLifecycleOwner, fragment.pendingTaskId);
            } else {
                // Out of attempts: the loading dialog is released and the counter reset to 50
                // before the error toast, so the next round starts with a full budget.
                fragment.releaseLoadingDialog();
                fragment.retryCount = 50;
                ToastUtils.showShort(R.string.ma_common_error_tips);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Each getter forces its lazy, so the first call builds the adapter or view model and later
     * calls return that same instance.
     */
    public final ArtStyleAdapter getArtStyleAdapter() {
        return (ArtStyleAdapter) this.artStyleAdapter.getValue();
    }

    public final CanvasSizeAdapter getCanvasSizeAdapter() {
        return (CanvasSizeAdapter) this.canvasSizeAdapter.getValue();
    }

    public final ImgNumAdapter getImgNumAdapter() {
        return (ImgNumAdapter) this.imgNumAdapter.getValue();
    }

    public final ImageGenerationViewModel getPromptViewModel() {
        return (ImageGenerationViewModel) this.promptViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    /**
     * Wires the screen in sections, each re-checking the binding: buttons, a history query, the
     * prompt editor and prompt list request, the three pickers with their defaults, then view
     * model and event observers and, when login info is stored, an authority query.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Every step below needs the binding; when it is null nothing is wired at all.
        TextToImageBinding viewBinding = (TextToImageBinding) this.binding;
        if (viewBinding != null) {
            ImageView ivBack = viewBinding.ivBack;
            Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
            ivBack.setOnClickListener(new ClickDispatcher(this, 12));

            ((TextToImageBinding) this.binding).ivRandom.setOnClickListener(
                    new ActionClickDispatcher(this, 11));

            ImageView ivHistory = ((TextToImageBinding) this.binding).ivHistory;
            Intrinsics.checkNotNullExpressionValue(ivHistory, "ivHistory");
            ivHistory.setOnClickListener(new app.avatar.step.ClickDispatcher(this, 9));

            ImageView imageView = ((TextToImageBinding) this.binding).ivBgGenerate;
            // The generate button starts unselected; updateConfirmEnabled selects it once a prompt
            // and all three selections exist.
            imageView.setSelected(false);

            imageView.setOnClickListener(new ImageGenClickListener(this, 7));

            // 在 BoxStore 的线程池中执行历史记录查询
            HistoryStore.instance.getValue();
            HistoryStore historyStore = (HistoryStore) HistoryStore.instance.getValue();
            TrimHistoryAction queryResult = TrimHistoryAction.INSTANCE;
            BoxStore store = BoxStoreHolder.INSTANCE.getStore();
            // The history query pairs a FindCallable over historyStore with a QueryResultCallback
            // around TrimHistoryAction, and both go with the store into one submitted runnable.
            FindCallable queryTask = new FindCallable(historyStore);
            QueryResultCallback resultCallback = new QueryResultCallback(queryResult);
            ThreeArgDispatchRunnable queryRunnable = new ThreeArgDispatchRunnable(store, queryTask, resultCallback, 3);
            store.j.submit(queryRunnable);

            TextToImageBinding promptBinding = (TextToImageBinding) this.binding;
            if (promptBinding != null) {
                MaEditText etPrompt = promptBinding.etPrompt;

                // Android applies these filters in array order on every edit, so text reaches
                // LengthFilter only after both CharFilter checks have run.
                etPrompt.setFilters(
                        new InputFilter[]{
                            new CharFilter(CharPredicates.isPlainChar),
                            new CharFilter(CharPredicates.isLineBreak),
                            new LengthFilter()
                        });

                ImageView ivEditClear = promptBinding.ivEditClear;
                Intrinsics.checkNotNullExpressionValue(ivEditClear, "ivEditClear");

                ivEditClear.setOnClickListener(new ActionClickDispatcher(promptBinding, 12));

                // Pasted text and typed text reach the fragment through two separate listeners, so
                // a change to how the prompt is handled may need to touch both.
                etPrompt.setPasteListener(new InputTextCallback(this));

                etPrompt.addTextChangedListener(new InputTextWatcher(this, promptBinding));

                ImageGenerationViewModel viewModel = getPromptViewModel();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                LinkedHashMap commonHeaders = CommonHeaders.headers;
                // No query parameters are sent; the empty map is still attached to the request.
                LinkedHashMap params = new LinkedHashMap<>();
                ListResultCallback listCallback = new ListResultCallback(viewModel);
                RxHttpNoBodyParam request = RxHttp.get("/monet/monetserv/config/prompt/list");
                request.d.c(params);
                int invariance = kotlin.reflect.KVariance.INVARIANT.ordinal();
                // The response is parsed as a mutable List of String; RxLifeKt.life ties the
                // subscription to the view lifecycle, and both the success and error paths report
                // to the same ListResultCallback around the prompt view model.
                RxLifeKt.life(request.c(kotlin.reflect.TypesJVMKt.getJavaType(Reflection.mutableCollectionType(Reflection.typeOf(java.util.List.class, kotlin.reflect.KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)))))), viewLifecycleOwner)
                        .subscribe(new ResultAcceptor<>(listCallback), new ErrorAcceptor<>(listCallback));
            }

            TextToImageBinding artStyleBinding = (TextToImageBinding) this.binding;
            if (artStyleBinding != null) {
                ArtStyleAdapter adapter = getArtStyleAdapter();
                RecyclerView rvArtStyle = artStyleBinding.rvArtStyle;
                rvArtStyle.setAdapter(adapter);

                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps item order
                // unreversed; the canvas size and image count lists use the same layout.
                rvArtStyle.setLayoutManager(
                        new LinearLayoutManager(rvArtStyle.getContext(), 0, false));

                // setHasFixedSize tells RecyclerView that adapter changes do not resize it, so
                // item updates skip a full relayout of the list.
                rvArtStyle.setHasFixedSize(true);

                getArtStyleAdapter().setOnItemClickListener(new ItemClickListener(this, 0));

                Image2ImageViewModel artStyleViewModel2 = (Image2ImageViewModel) this.artStyleViewModel.getValue();
                // Style lists from the view model reach ListUpdateCallback through
                // DelegatingObserver, and delivery stops once the view lifecycle is destroyed.
                artStyleViewModel2.styleList.observe(
                        getViewLifecycleOwner(),
                        new DelegatingObserver(new ListUpdateCallback(this)));

                Image2ImageViewModel viewModel2 = (Image2ImageViewModel) this.artStyleViewModel.getValue();
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                viewModel2.loadStyles(viewLifecycleOwner2, 2);
            }

            TextToImageBinding canvasBinding = (TextToImageBinding) this.binding;
            if (canvasBinding != null) {

                RecyclerView rvCanvasSize = canvasBinding.rvCanvasSize;

                rvCanvasSize.setLayoutManager(
                        new LinearLayoutManager(rvCanvasSize.getContext(), 0, false));

                rvCanvasSize.setAdapter(getCanvasSizeAdapter());

                CanvasSizeAdapter adapter2 = getCanvasSizeAdapter();

                adapter2.setOnItemClickListener(new CallbackBridge(this, 6));

                // The list is set before the default is picked, and index 2 needs canvasSizes to
                // keep at least three entries, or get throws IndexOutOfBoundsException.
                getCanvasSizeAdapter().setList(this.canvasSizes);

                this.selectedCanvasSize = (CanvasSizeEntity) this.canvasSizes.get(2);
            }

            TextToImageBinding imgNumBinding = (TextToImageBinding) this.binding;
            if (imgNumBinding != null) {

                RecyclerView recyclerView = imgNumBinding.rvImgNum;

                recyclerView.setLayoutManager(
                        new LinearLayoutManager(recyclerView.getContext(), 0, false));

                recyclerView.setAdapter(getImgNumAdapter());

                ImgNumAdapter adapter3 = getImgNumAdapter();

                adapter3.setOnItemClickListener(new ItemClickListener(this, 1));

                getImgNumAdapter().setList(this.imgNumList);

                // The first entry becomes the default count, so updateConfirmEnabled sees a
                // non-null image count from the start.
                this.selectedImgNum = (ImgNumEntity) this.imgNumList.get(0);
            }

            ImageGenerationViewModel viewModel3 = getPromptViewModel();
            // Inference results, image results and subscription state are all observed on the view
            // lifecycle; each DelegatingObserver passes the value to a callback that holds this
            // fragment.
            viewModel3.inferenceResults.observe(
                    getViewLifecycleOwner(),
                    new DelegatingObserver(new NewImagesCallback(this)));

            ImageGenerationViewModel viewModel4 = getPromptViewModel();
            viewModel4.imageResult.observe(
                    getViewLifecycleOwner(),
                    new DelegatingObserver(new ImageResultCallback(this)));

            MainViewModel mainViewModel = (MainViewModel) this.generateViewModel.getValue();
            mainViewModel.subAbleLiveData.observe(
                    getViewLifecycleOwner(),
                    new DelegatingObserver(new SubscriptionStateCallback(this)));

            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");

            // Login and payment events from LiveEventBus are also scoped to the view lifecycle, so
            // they stop arriving once the view is destroyed.
            LiveEventBus.get(EventLoginSuccess.class).observe(viewLifecycleOwner3,
                    new LoginSuccessObserver(this, 1));

            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");

            LiveEventBus.get(EventPayResult.class).observe(viewLifecycleOwner4,
                    new PayResultObserver(this, 2));

            // With no stored login info the authority query is skipped; a stored LoginEntity
            // triggers queryPicAuthority on the view lifecycle.
            LoginEntity loginEntity = (LoginEntity) KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class);
            if (loginEntity != null) {

                MainViewModel mainViewModel2 = (MainViewModel) this.generateViewModel.getValue();
                LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");

                mainViewModel2.queryPicAuthority(viewLifecycleOwner5, 3, 1);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cleanup runs before super.onDestroy, so no retry queries for a destroyed fragment.
        LambdaRunnable retryRunnable = new LambdaRunnable(this.retryTask, 2);

        // The retry runnable is removed first, then removeAll clears whatever else is still
        // queued.
        this.compositeDisposable.removeCallbacks(retryRunnable);
        this.compositeDisposable.removeAll();
        super.onDestroy();
    }

    public final void setPromptText(String text) {
        TextToImageBinding viewBinding = (TextToImageBinding) this.binding;
        // Does nothing when the binding is null; text must be non-null, since its length is read.
        if (viewBinding != null) {
            // Prompts longer than 200 characters are cut to their first 200, so a 250-character
            // text keeps characters 0 to 199.
            if (text.length() > 200) {
                String substring = text.substring(0, 200);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                text = substring;
            }

            viewBinding.etPrompt.setText(text);

            MaEditText editText = viewBinding.etPrompt;

            CharSequence currentText = editText.getText();

            // The cursor goes to the end of the new text, or to 0 if getText returns null.
            editText.setSelection(currentText != null ? currentText.length() : 0);

            editText.setFocusable(true);
        }
    }

    public final void updateConfirmEnabled() {
        TextToImageBinding viewBinding = (TextToImageBinding) this.binding;
        if (viewBinding != null) {
            // An empty prompt, or any of the three selections still null, leaves the button
            // unselected; selectedArtStyle starts null, so a style must be set before the button
            // can be selected.
            boolean hasPrompt = this.prompt.length() > 0;

            boolean enabled = true;

            if (!hasPrompt || this.selectedArtStyle == null
                    || this.selectedCanvasSize == null
                    || this.selectedImgNum == null) {
                enabled = false;
            }

            viewBinding.ivBgGenerate.setSelected(enabled);
        }
    }

    @Override
    public final View getContentRoot() {
        TextToImageBinding viewBinding = (TextToImageBinding) this.binding;
        // Returns null when there is no binding, so callers must handle a missing content root.
        return viewBinding != null ? (View) viewBinding.clContent : null;
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Inflated with no parent and attachToRoot false; the root is later cast to
        // NestedScrollView, so the layout's root must be of that type or the cast throws.
        View root = layoutInflater.inflate(
                com.dy.android.monet.R.layout.f_text_to_image, null, false);

        // Each required child is looked up in turn; i keeps the id of the latest lookup, so when a
        // view is missing the nesting falls through with i naming it.
        int i = R.id.clContent;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, i);

        if (constraintLayout != null) {
            i = R.id.etPrompt;
            MaEditText maEditText = ViewBindings.findChildViewById(root, i);

            if (maEditText != null) {
                i = R.id.ivBack;
                ImageView imageView = ViewBindings.findChildViewById(root, i);

                if (imageView != null) {
                    i = R.id.ivBgGenerate;
                    ImageView imageView2 = ViewBindings.findChildViewById(root, i);

                    if (imageView2 != null) {
                        i = R.id.ivEditClear;
                        ImageView imageView3 = ViewBindings.findChildViewById(root, i);

                        if (imageView3 != null) {
                            i = R.id.ivHistory;
                            ImageView imageView4 = ViewBindings.findChildViewById(root, i);

                            if (imageView4 != null) {
                                i = R.id.ivRandom;
                                ImageView imageView5 = ViewBindings.findChildViewById(root, i);

                                if (imageView5 != null) {
                                    i = R.id.rvArtStyle;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(root, i);

                                    if (recyclerView != null) {
                                        i = R.id.rvCanvasSize;
                                        RecyclerView recyclerView2 = ViewBindings.findChildViewById(root, i);

                                        if (recyclerView2 != null) {
                                            i = R.id.rvImgNum;
                                            RecyclerView recyclerView3 = ViewBindings.findChildViewById(root, i);

                                            if (recyclerView3 != null) {
                                                i = R.id.tvLeftWord;
                                                TextView textView = ViewBindings.findChildViewById(root, i);

                                                if (textView != null) {
                                                    i = R.id.tvTitleCanvas;
                                                    TextView textView2 = ViewBindings.findChildViewById(root, i);

                                                    if (textView2 != null) {
                                                        i = R.id.tvTitleChoose;
                                                        TextView textView3 = ViewBindings.findChildViewById(root, i);

                                                        if (textView3 != null) {
                                                            i = R.id.tvTitleImgNum;
                                                            TextView textView4 = ViewBindings.findChildViewById(root, i);

                                                            if (textView4 != null) {
                                                                i = R.id.tvTitlePrompt;
                                                                TextView textView5 = ViewBindings.findChildViewById(root, i);

                                                                if (textView5 != null) {
                                                                    // Reached only when all 15 views were found; the
                                                                    // binding takes the root plus eleven of the found
                                                                    // views in lookup order.
                                                                    return new TextToImageBinding((NestedScrollView) root,
                                                                            constraintLayout, maEditText, imageView, imageView2, imageView3, imageView4,
                                                                            imageView5, recyclerView, recyclerView2, recyclerView3, textView);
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
        }

        // For example, if rvCanvasSize is absent, i still holds R.id.rvCanvasSize and the
        // exception message ends with that view's resource name.
        String resourceName = root.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
