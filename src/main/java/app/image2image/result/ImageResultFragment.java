/*
 * Shows a generated image-to-image result and wires its close, refresh, download and share
 * buttons. The constructor builds two view-model lazies from small provider lambdas that share one
 * owner lazy each, and both owners resolve to this fragment. onCreate copies the launch arguments
 * into fields. onViewCreated then loads newImageUrl and observes the view model's LiveData with
 * the view lifecycle, so the observers stop when the view goes away. RetryAction polls fetchResult
 * with a countdown, and onDestroy clears the queue that schedules those retries.
 */
package app.image2image.result;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import base.BaseViewBindingFragment;
import binding.ImageResultBinding;
import app.listeners.ClickDispatcher;
import image.ImageLoader;
import imagegen.Image2ImageViewModel;
import listeners.RefreshClickListener;
import app.media.DelayedTaskQueue;
import app.task.LambdaRunnable;
import app.imagegen.ImageGenClickListener;
import app.avatar.step.ActionClickDispatcher;
import ui.ViewHelper;
import app.viewmodel.MainViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageResultFragment extends BaseViewBindingFragment {
	
	// Path of the source photo picked by the user.
	public String selectPhotoPath = "";
	
	// Art style chosen before this screen opened.
	public ArtStyleEntity selectedStyle = null;
	
	// User-entered prompt text.
	public String inputText = "";
	
	// URL of the generated image shown in ivResult.
	public String newImageUrl = "";
	
	// Image-to-image view model; supplies the result LiveData and is polled by retryAction.
	public final ViewModelLazy styleViewModel;
	
	// Fragment-scoped MainViewModel observed for subAbleLiveData.
	public final ViewModelLazy resultViewModel;
	
	// Remaining polling attempts.
	public int retryCount = 50;
	
	// Argument passed to each poll of the result.
	public String lastPrompt = "";
	
	// Schedules the retry callbacks; cleared in onDestroy.
	public final DelayedTaskQueue disposables = new DelayedTaskQueue();
	
	// Polls for the result again while attempts remain, else gives up with an error toast.
	public final Function0 retryAction = new RetryAction();
	
	public ImageResultFragment() {
		// The owner lazy is computed once (NONE mode, no locking) and shared by the store, extras
		// and factory providers, so all three agree on the same owner, this fragment.
		Lazy styleOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(new FragmentProvider(this)));
		this.styleViewModel = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this,
				Reflection.getOrCreateKotlinClass(Image2ImageViewModel.class),
				new ViewModelStoreProvider(styleOwner),
				new CreationExtrasProvider(styleOwner),
				new DefaultFactoryProvider(this, styleOwner));
		// ParentFragmentProvider returns this fragment itself, so MainViewModel is scoped to this
		// fragment's store, not to a parent's.
		Lazy resultOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ParentOwnerProvider(new ParentFragmentProvider(this)));
		this.resultViewModel = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this,
				Reflection.getOrCreateKotlinClass(MainViewModel.class),
				new ParentStoreProvider(resultOwner),
				new ParentExtrasProvider(resultOwner),
				new ViewModelFactoryProvider(this, resultOwner));
	}
	
	private final class RetryAction extends Lambda implements Function0 {
		
		RetryAction() {
			super(0);
		}
		
		@Override
		public final Object invoke() {
			ImageResultFragment fragment = ImageResultFragment.this;
			// Decrementing before the test means the 50 starting attempts allow 49 polls: calls 1
			// to 49 see counts 49 down to 1 and fetch again, and call 50 sees 0 and gives up.
			fragment.retryCount--;
			if (fragment.retryCount > 0) {
				// Each poll reuses lastPrompt and the current view lifecycle owner;
				// getViewLifecycleOwner throws if the view is already gone.
				Image2ImageViewModel viewModel = fragment.getStyleViewModel();
				LifecycleOwner owner = fragment.getViewLifecycleOwner();
				Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
				viewModel.fetchResult(owner, fragment.lastPrompt);
			} else {
				// On exhaustion the loading dialog is dismissed before the error toast, so the
				// user is not left behind a spinner.
				fragment.releaseLoadingDialog();
				ToastUtils.showShort(com.dy.android.monet.R.string.ma_common_error_tips);
			}
			return Unit.INSTANCE;
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		ImageResultBinding binding = (ImageResultBinding)this.binding;
		// With no binding, nothing is loaded, bound or observed.
		if (binding != null) {
			ImageLoader.load(this.getContext(), this.newImageUrl, binding.ivResult);
			ImageView ivClose = binding.ivClose;
			Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
			ViewHelper.bindClick(ivClose, new ImageGenClickListener(this, 1));
			ImageView ivRefresh = binding.ivRefresh;
			Intrinsics.checkNotNullExpressionValue(ivRefresh, "ivRefresh");
			ViewHelper.bindClick(ivRefresh, new RefreshClickListener(this, 3));
			ImageView ivDownload = binding.ivDownload;
			Intrinsics.checkNotNullExpressionValue(ivDownload, "ivDownload");
			ViewHelper.bindClick(ivDownload, new ClickDispatcher(this, 3));
			ImageView ivBgShare = binding.ivBgShare;
			Intrinsics.checkNotNullExpressionValue(ivBgShare, "ivBgShare");
			ViewHelper.bindClick(ivBgShare, new ActionClickDispatcher(this, 2));
			// All three observers use the view lifecycle owner, so each recreated view registers
			// fresh observers and the old ones are dropped with the old view.
			LiveData aiResult = this.getStyleViewModel().aiResult;
			AiResultCallback callback = new AiResultCallback(this);
			aiResult.observe(this.getViewLifecycleOwner(), new FunctionObserver(callback));
			LiveData imageResult = this.getStyleViewModel().imageResult;
			ImageResultCallback callback2 = new ImageResultCallback(this);
			imageResult.observe(this.getViewLifecycleOwner(), new FunctionObserver(callback2));
			LiveData subAbleLive = ((MainViewModel)this.resultViewModel.getValue()).subAbleLiveData;
			SubAbleCallback callback3 = new SubAbleCallback(this);
			subAbleLive.observe(this.getViewLifecycleOwner(), new FunctionObserver(callback3));
		}
	}
	
	@Override
	public View getContentRoot() {
		View clContent;
		ImageResultBinding binding = (ImageResultBinding)this.binding;
		// Returns null when no binding exists.
		if (binding != null) {
			clContent = binding.clContent;
		}
		else {
			clContent = null;
		}
		return clContent;
	}
	
	// Inflates the layout and binds its views; fails with the name of the first missing view.
	@Override
	public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View root = layoutInflater.inflate(com.dy.android.monet.R.layout.f_image_result_share, null, false);
		// id always holds the view currently being looked up, so when a lookup returns null the
		// exception names exactly that view.
		int id = com.dy.android.monet.R.id.clContent;
		ConstraintLayout clContent = (ConstraintLayout)ViewHelper.requireView(com.dy.android.monet.R.id.clContent, root);
		if (clContent != null) {
			id = com.dy.android.monet.R.id.ivBgShare;
			ImageView ivBgShare = (ImageView)ViewHelper.requireView(com.dy.android.monet.R.id.ivBgShare, root);
			if (ivBgShare != null) {
				id = com.dy.android.monet.R.id.ivClose;
				ImageView ivClose = (ImageView)ViewHelper.requireView(com.dy.android.monet.R.id.ivClose, root);
				if (ivClose != null) {
					id = com.dy.android.monet.R.id.ivDownload;
					ImageView ivDownload = (ImageView)ViewHelper.requireView(com.dy.android.monet.R.id.ivDownload, root);
					if (ivDownload != null) {
						id = com.dy.android.monet.R.id.ivIcShare;
						ImageView ivIcShare = (ImageView)ViewHelper.requireView(com.dy.android.monet.R.id.ivIcShare, root);
						if (ivIcShare != null) {
							id = com.dy.android.monet.R.id.ivRefresh;
							ImageView ivRefresh = (ImageView)ViewHelper.requireView(com.dy.android.monet.R.id.ivRefresh, root);
							if (ivRefresh != null) {
								id = com.dy.android.monet.R.id.ivResult;
								ImageView ivResult = (ImageView)ViewHelper.requireView(com.dy.android.monet.R.id.ivResult, root);
								if (ivResult != null) {
									id = com.dy.android.monet.R.id.tvShare;
									TextView tvShare = (TextView)ViewHelper.requireView(com.dy.android.monet.R.id.tvShare, root);
									// ivIcShare and tvShare must exist for inflation to succeed,
									// although only the other views are passed to the binding.
									if (tvShare != null) {
										return new ImageResultBinding((ConstraintLayout)root, clContent, ivBgShare, ivClose, ivDownload, ivRefresh, ivResult);
									}
								}
							}
						}
					}
				}
			}
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// These are the fragment arguments, not saved state. Missing string keys fall back to
		// empty strings, and selectedStyle stays null when selectStyle is absent.
		Bundle savedInstanceState = this.getArguments();
		if (savedInstanceState != null) {
			String path = savedInstanceState.getString("selectPhotoPath", "");
			Intrinsics.checkNotNullExpressionValue(path, "getString(\"selectPhotoPath\", \"\")");
			this.selectPhotoPath = path;
			this.selectedStyle = (ArtStyleEntity)savedInstanceState.getParcelable("selectStyle");
			String input = savedInstanceState.getString("inputText", "");
			Intrinsics.checkNotNullExpressionValue(input, "getString(\"inputText\", \"\")");
			this.inputText = input;
			String img = savedInstanceState.getString("newImgUrl", "");
			Intrinsics.checkNotNullExpressionValue(img, "getString(\"newImgUrl\", \"\")");
			this.newImageUrl = img;
		}
	}
	
	@Override
	public void onDestroy() {
		DelayedTaskQueue disposables = this.disposables;
		// Queued retry work is cleared before super.onDestroy so that no scheduled poll fires
		// after the fragment is destroyed.
		disposables.removeCallbacks(new LambdaRunnable(this.retryAction, 0));
		disposables.removeAll();
		super.onDestroy();
	}
	
	/**
	 * The first call creates or fetches the view model through the providers set up in the
	 * constructor; later calls return the cached instance.
	 */
	public final Image2ImageViewModel getStyleViewModel() {
		return (Image2ImageViewModel)this.styleViewModel.getValue();
	}
}
