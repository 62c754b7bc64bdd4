/*
 * Screen that offers recharge packages. It inflates its layout into a binding and fills one list
 * with four fixed explanation rows. A second list shows packages loaded by a PayViewModel scoped
 * to this fragment, and the close, background, terms and policy views get click dispatchers. The
 * "from" argument, written by Launcher.show and read in onCreate, picks which package list type is
 * requested. Packages flow from PayViewModel.rechargeList through RechargeListObserver into one
 * lazily built RechargeAdapter, which RechargeItemClickListener also uses. Pay results arrive
 * through LiveEventBus, and onPaySuccess closes the screen.
 */
package recharge.ui;

import kotlin.collections.CollectionsKt;
import adapter.ExplainAdapter;
import adapter.RechargeAdapter;


import android.content.Context;
import android.os.BaseBundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.avatar.step.ActionClickDispatcher;
import app.binding.FRechargeBinding;
import app.device.ResourceUtils;
import app.listener.AvatarAdapterBase;
import app.listeners.ClickDispatcher;
import app.main.PayResultObserver;
import app.pay.GooglePayManager;

import app.listeners.ActionDispatcher;

import com.dy.android.monet.R;
import com.dy.android.monet.global.EventPayResult;
import com.dy.android.monet.recharge.entity.ExplainTextEntity;
import com.dy.android.monet.recharge.entity.RechargeEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import base.BaseViewBindingFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listener.RechargeItemClickListener;

import util.CommonUtils;
import util.ViewUtils;

import recharge.viewmodel.PayViewModel;

public final class RechargeFragment extends BaseViewBindingFragment {
   public static final int defaultFrom;
   /**
    * A single adapter instance is shared by the recharge RecyclerView, its item click listener and
    * RechargeListObserver, because the lazy creates it only once.
    */
   public final Lazy adapterLazy = CommonUtils.lazy(AdapterProvider.INSTANCE);
   /**
    * Starts at 2 and is overwritten in onCreate whenever arguments exist. Bundle.getInt returns 0
    * for a missing key, so arguments without "from" give 0, not 2.
    */
   public int from = 2;
   public RechargeEntity selectedRecharge;
   public final ViewModelLazy viewModel;

   static {
      defaultFrom = 0;
   }

   public RechargeFragment() {
      FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
      // Resolves the store owner once and shares the result with the store, extras and factory
      // providers, so all three see the same owner. Here that owner is this fragment, so the
      // ViewModel is kept per fragment.
      Lazy ownerLazy = CommonUtils.lazyWithMode(3, new StoreOwnerProvider(ownerProvider));
      // The ViewModel is created on the first getValue, which in the shown code happens in
      // onViewCreated.
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
   }

   @Override
   public final View getContentRoot() {
      // Returns the content container, or null when no binding is held.
      FRechargeBinding viewBinding = (FRechargeBinding)this.binding;
      View contentRoot;
      if (viewBinding != null) {
         contentRoot = viewBinding.clContent;
      } else {
         contentRoot = null;
      }

      return contentRoot;
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent. The root view must be a ConstraintLayout for the cast in the
      // binding constructor to succeed.
      View root = inflater.inflate(R.layout.f_recharge, null, false);
      // missingId always names the view being looked up, so a failed lookup exits the nested
      // checks with that id. For example, an absent ivClose leaves missingId at R.id.ivClose.
      int missingId = R.id.clContent;
      ConstraintLayout clContent = ViewUtils.findView(R.id.clContent, root);
      if (clContent != null) {
         missingId = R.id.ivBgSubscribe;
         ImageView ivBgSubscribe = ViewUtils.findView(R.id.ivBgSubscribe, root);
         if (ivBgSubscribe != null) {
            missingId = R.id.ivClose;
            ImageView ivClose = ViewUtils.findView(R.id.ivClose, root);
            if (ivClose != null) {
               missingId = R.id.ivLogo;
               // ivLogo, ivLogo2 and tvExplain are required to exist but are not kept in the
               // binding.
               if (ViewUtils.findView(R.id.ivLogo, root) != null) {
                  missingId = R.id.ivLogo2;
                  if (ViewUtils.findView(R.id.ivLogo2, root) != null) {
                     missingId = R.id.rvExplain;
                     RecyclerView rvExplain = ViewUtils.findView(R.id.rvExplain, root);
                     if (rvExplain != null) {
                        missingId = R.id.rvRecharge;
                        RecyclerView rvRecharge = ViewUtils.findView(R.id.rvRecharge, root);
                        if (rvRecharge != null) {
                           missingId = R.id.tvExplain;
                           if (ViewUtils.findView(R.id.tvExplain, root) != null) {
                              missingId = R.id.tvTextPolicy;
                              TextView tvTextPolicy = ViewUtils.findView(R.id.tvTextPolicy, root);
                              if (tvTextPolicy != null) {
                                 missingId = R.id.tvTextTerms;
                                 TextView tvTextTerms = ViewUtils.findView(R.id.tvTextTerms, root);
                                 if (tvTextTerms != null) {
                                    return new FRechargeBinding((ConstraintLayout)root, clContent, ivBgSubscribe, ivClose, rvExplain, rvRecharge, tvTextPolicy, tvTextTerms);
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

      // getResourceName gives the full "package:id/name" form for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      BaseBundle arguments = this.getArguments();
      if (arguments != null) {
         // Arguments are restored with the fragment, so the value set by Launcher.show survives
         // recreation.
         this.from = arguments.getInt("from");
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      FRechargeBinding viewBinding = (FRechargeBinding)this.binding;
      if (viewBinding != null) {
         ImageView ivClose = viewBinding.ivClose;
         Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
         // Each of the four views gets a different dispatcher class, built with this fragment and
         // an integer argument. Without a binding, no listeners are set.
         ViewUtils.setOnClick(ivClose, new ActionDispatcher(this, 6));
         ImageView ivBgSubscribe = viewBinding.ivBgSubscribe;
         Intrinsics.checkNotNullExpressionValue(ivBgSubscribe, "ivBgSubscribe");
         ViewUtils.setOnClick(ivBgSubscribe, new ClickDispatcher(this, 9));
         TextView tvTextTerms = viewBinding.tvTextTerms;
         Intrinsics.checkNotNullExpressionValue(tvTextTerms, "tvTextTerms");
         ViewUtils.setOnClick(tvTextTerms, new ActionClickDispatcher(this, 7));
         TextView tvTextPolicy = viewBinding.tvTextPolicy;
         Intrinsics.checkNotNullExpressionValue(tvTextPolicy, "tvTextPolicy");
         ViewUtils.setOnClick(tvTextPolicy, new app.avatar.step.ClickDispatcher(this, 7));
      }

      // The binding is read again before each block, and each block is skipped on its own when the
      // binding is null.
      viewBinding = (FRechargeBinding)this.binding;
      int defaultType = 2;
      if (viewBinding != null) {
         // Four explanation rows, each built from a pair of localized strings.
         ExplainTextEntity[] entities = new ExplainTextEntity[4];
         String unlimited = ResourceUtils.getString(R.string.ma_unlimited, (Object[])null);
         Intrinsics.checkNotNullExpressionValue(unlimited, "getString(R.string.ma_unlimited)");
         String artisticCreation = ResourceUtils.getString(R.string.ma_artistic_creation, (Object[])null);
         Intrinsics.checkNotNullExpressionValue(artisticCreation, "getString(R.string.ma_artistic_creation)");
         entities[0] = new ExplainTextEntity(unlimited, artisticCreation);
         String remove = ResourceUtils.getString(R.string.ma_remove, (Object[])null);
         Intrinsics.checkNotNullExpressionValue(remove, "getString(R.string.ma_remove)");
         String ads = ResourceUtils.getString(R.string.ma_ads, (Object[])null);
         Intrinsics.checkNotNullExpressionValue(ads, "getString(R.string.ma_ads)");
         entities[1] = new ExplainTextEntity(remove, ads);
         String faster = ResourceUtils.getString(R.string.ma_faster, (Object[])null);
         Intrinsics.checkNotNullExpressionValue(faster, "getString(R.string.ma_faster)");
         String imageProcessing = ResourceUtils.getString(R.string.ma_image_processing, (Object[])null);
         Intrinsics.checkNotNullExpressionValue(imageProcessing, "getString(R.string.ma_image_processing)");
         entities[2] = new ExplainTextEntity(faster, imageProcessing);
         String best = ResourceUtils.getString(R.string.ma_best, (Object[])null);
         Intrinsics.checkNotNullExpressionValue(best, "getString(R.string.ma_best)");
         String imageQuality = ResourceUtils.getString(R.string.ma_image_quality, (Object[])null);
         Intrinsics.checkNotNullExpressionValue(imageQuality, "getString(R.string.ma_image_quality)");
         entities[3] = new ExplainTextEntity(best, imageQuality);
         ArrayList explainItems = CollectionsKt.arrayListOf(entities);
         AvatarAdapterBase explainAdapter = new ExplainAdapter();
         RecyclerView rvExplain = viewBinding.rvExplain;
         Context explainContext = rvExplain.getContext();
         rvExplain.setLayoutManager(new LinearLayoutManager(explainContext));
         rvExplain.setAdapter(explainAdapter);
         // Items are set after the adapter is attached.
         explainAdapter.setItems(explainItems);
      }

      viewBinding = (FRechargeBinding)this.binding;
      Lazy viewModelLazy = this.viewModel;
      if (viewBinding != null) {
         RecyclerView rvRecharge = viewBinding.rvRecharge;
         Context rechargeContext = rvRecharge.getContext();
         rvRecharge.setLayoutManager(new LinearLayoutManager(rechargeContext));
         // Calling getValue here creates the adapter if it does not exist yet. The same instance
         // is fetched again on the next line for the click listener.
         rvRecharge.setAdapter((RechargeAdapter)this.adapterLazy.getValue());
         AvatarAdapterBase rechargeAdapter = (RechargeAdapter)this.adapterLazy.getValue();
         // The listener receives the adapter, this fragment and the current binding.
         rechargeAdapter.onItemClickListener = new RechargeItemClickListener(rechargeAdapter, this, viewBinding);
         PayViewModel payViewModel = (PayViewModel)viewModelLazy.getValue();
         LifecycleOwner owner = this.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
         // from equal to 1 requests list type 1; any other value, including 0 and the default 2,
         // requests type 2.
         payViewModel.loadRechargeList(owner, this.from == 1 ? 1 : defaultType);
         // The subscribe background starts in the unselected state.
         viewBinding.ivBgSubscribe.setSelected(false);
      }

      // Observation is registered even when there is no binding. LiveData delivers its latest
      // value when an observer becomes active, so a list already loaded by the call above still
      // reaches the adapter.
      LiveData rechargeList = ((PayViewModel)viewModelLazy.getValue()).rechargeList;
      LifecycleOwner listOwner = this.getViewLifecycleOwner();
      RechargeListObserver listObserver = new RechargeListObserver(this);
      // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
      // re-added on the next onViewCreated.
      rechargeList.observe(listOwner, new ObserverAdapter(listObserver));
      LifecycleOwner resultOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(resultOwner, "viewLifecycleOwner");
      PayResultObserver payResultObserver = new PayResultObserver(this, 1);
      // Pay results are observed through LiveEventBus, bound to the same view lifecycle owner.
      LiveEventBus.get(EventPayResult.class).observe(resultOwner, payResultObserver);
      GooglePayManager.Companion.prepare();
   }

   /**
    * A purchase made on the way to a creation closes this screen, so the creation can go on.
    */
   public final void onPaySuccess() {
      pop();
   }

   public static final class Launcher {
      /**
       * Builds a new RechargeFragment, stores from under the "from" key read in onCreate, and
       * hands it to the given fragment's showFragment. For example, from = 1 leads to list type 1.
       */
      public static void show(BaseViewBindingFragment fragment, int from) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         RechargeFragment rechargeFragment = new RechargeFragment();
         Bundle arguments = new Bundle();
         arguments.putInt("from", from);
         rechargeFragment.setArguments(arguments);
         fragment.showFragment(rechargeFragment);
      }
   }
}
