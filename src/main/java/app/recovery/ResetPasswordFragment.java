/*
 * Shows the last step of a password reset. It takes the email and code passed in as arguments,
 * collects a new password, and reacts to the reset result from the user view model. The
 * constructor builds that view model lazily through the provider classes in this package, and
 * inflateBinding builds the view binding by hand. onViewCreated wires the close button, the
 * password watcher, a result observer tied to the view's lifecycle, and the continue button. The
 * password field is written by the watcher, and the fragment itself is handed to the
 * continue-click listener together with the binding.
 */
package app.recovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.avatar.step.ClickDispatcher;
import app.binding.ResetPasswordBinding;

import base.BaseViewBindingFragment;

import com.dy.android.monet.R;
import com.noober.background.view.BLEditText;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import utils.LazyHelper;

import account.UserViewModel;

import views.ViewBindings;

public final class ResetPasswordFragment extends BaseViewBindingFragment {
   public static final int STABLE = 0;
   /**
    * Both stay empty unless onCreate finds them in the arguments; they are never null because
    * getString is given an empty default.
    */
   public String inputEmail = "";
   public String inputCode = "";
   /**
    * Rewritten by PasswordTextWatcher on every edit; it starts empty, which matches the continue
    * button starting deselected.
    */
   public String password = "";
   /**
    * Resolved on the first getValue; the UserViewModel lives in the store of the owner chosen
    * below.
    */
   public final ViewModelLazy viewModel;

   public ResetPasswordFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // The owner producer returns this fragment, so the view model is held in the fragment's own
      // store. Wrapping the lookup in a Lazy lets the store, extras and factory providers share
      // one owner.
      Lazy ownerLazy = LazyHelper.lazy(3, new StoreOwnerProvider(fragmentProvider));
      this.viewModel = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(ownerLazy), new ViewModelCreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
   }

   @Override
   public final View getContentRoot() {
      ResetPasswordBinding viewBinding = (ResetPasswordBinding)this.binding;
      // Null while no binding is set, so callers must allow for a missing content root.
      return viewBinding != null ? viewBinding.clContent : null;
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View v = inflater.inflate(R.layout.f_reset_password, null, false);
      // resId always names the view looked up next, so a failed lookup leaves it pointing at the
      // missing view; for example, a missing etPassword leaves resId at R.id.etPassword for the
      // message below.
      int resId = R.id.clContent;
      ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(R.id.clContent, v);
      if (contentLayout != null) {
         resId = R.id.etPassword;
         BLEditText passwordEdit = (BLEditText)ViewBindings.findChildViewById(R.id.etPassword, v);
         if (passwordEdit != null) {
            resId = R.id.ivBgContinue;
            ImageView bgContinue = (ImageView)ViewBindings.findChildViewById(R.id.ivBgContinue, v);
            if (bgContinue != null) {
               resId = R.id.ivClose;
               ImageView closeIcon = (ImageView)ViewBindings.findChildViewById(R.id.ivClose, v);
               if (closeIcon != null) {
                  resId = R.id.tvTextContent;
                  TextView contentText = (TextView)ViewBindings.findChildViewById(R.id.tvTextContent, v);
                  if (contentText != null) {
                     resId = R.id.tvTextTitle;
                     TextView titleText = (TextView)ViewBindings.findChildViewById(R.id.tvTextTitle, v);
                     if (titleText != null) {
                        // Reached only when all six views exist; the two text views are checked
                        // for presence but are not passed to the binding.
                        return new ResetPasswordBinding((ConstraintLayout)v, contentLayout, passwordEdit, bgContinue, closeIcon);
                     }
                  }
               }
            }
         }
      }

      // Every failed lookup ends here, and getResourceName turns the remembered id back into a
      // readable resource name for the exception.
      String resourceName = v.getResources().getResourceName(resId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Arguments are optional: with no bundle, both fields keep their empty defaults.
      Bundle bundle = this.getArguments();
      if (bundle != null) {
         String value = bundle.getString("inputEmail", "");
         Intrinsics.checkNotNullExpressionValue(value, "getString(\"inputEmail\", \"\")");
         this.inputEmail = value;
         value = bundle.getString("inputCode", "");
         Intrinsics.checkNotNullExpressionValue(value, "getString(\"inputCode\", \"\")");
         this.inputCode = value;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ResetPasswordBinding viewBinding = (ResetPasswordBinding)this.binding;
      // With no binding, none of the listeners or the observer are attached.
      if (viewBinding != null) {
         ImageView closeView = viewBinding.ivClose;
         Intrinsics.checkNotNullExpressionValue(closeView, "ivClose");
         ViewBindings.setOnClick(closeView, new ClickDispatcher(this, 2));
         TextView passwordView = viewBinding.etPassword;
         Intrinsics.checkNotNullExpressionValue(passwordView, "etPassword");
         // The watcher gets both the binding and this fragment because it writes password here and
         // changes the continue button's state there.
         passwordView.addTextChangedListener(new PasswordTextWatcher(viewBinding, this));
         ((UserViewModel)this.viewModel.getValue()).resetResult.observe(this.getViewLifecycleOwner(), new ResultObserverWrapper(new ResetResultHandler(this)));
         ImageView continueView = viewBinding.ivBgContinue;
         // Starts deselected to match the empty password; the watcher selects it once text is
         // entered.
         continueView.setSelected(false);
         ViewBindings.setOnClick(continueView, new ResetPasswordClickListener(viewBinding, this));
      }
   }
}
