/*
 * Click handler for the reset-password continue button. Once the button is selected and the new
 * password has at least 6 characters, it shows loading and sends the email, the verification code
 * and an MD5 hex hash of the password to the modify-password endpoint. The email, code and
 * password are read from ResetPasswordFragment at click time, and the response goes to a
 * ModifyPassCallback built on the fragment's UserViewModel.
 */
package app.recovery;

import account.ModifyPassCallback;
import account.ModifyPassErrorConsumer;
import account.ModifyPassSuccessConsumer;
import account.UserViewModel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.binding.ResetPasswordBinding;
import com.blankj.utilcode.util.EncryptUtils;

import base.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;

import http.HttpClient;
import http.HttpRequest;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final ResetPasswordBinding binding;
    public final ResetPasswordFragment fragment;

    public ResetPasswordClickListener(ResetPasswordBinding resetPasswordBinding, ResetPasswordFragment resetPasswordFragment) {
        this.binding = resetPasswordBinding;
        this.fragment = resetPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResetPasswordBinding resetPasswordBinding = this.binding;
        Intrinsics.checkNotNullParameter(resetPasswordBinding, "$this_apply");
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        // When continue is not selected the click does nothing.
        if (resetPasswordBinding.ivBgContinue.isSelected()) {
            // Length is counted in chars: "abc12" (5) shows the toast and returns before any
            // loading or request, while "abc123" (6) goes on.
            if (resetPasswordFragment.password.length() < 6) {
                ToastUtils.showShort(R.string.ma_password_at_least_six_characters);
                return;
            }
            BaseFragment.showLoading$default(resetPasswordFragment, 0, 3);
            UserViewModel userViewModel = (UserViewModel) resetPasswordFragment.viewModel.getValue();
            LifecycleOwner viewLifecycleOwner = resetPasswordFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            String email = resetPasswordFragment.inputEmail;
            String code = resetPasswordFragment.inputCode;
            String password = resetPasswordFragment.password;
            userViewModel.getClass();
            // Only the hash is sent. It is an MD5 hex string lowercased with Locale.ROOT, so the
            // value does not depend on the device locale.
            String lowerCase = EncryptUtils.encryptMD5ToString(password).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // A linked map keeps the parameters in insertion order: email, verify_code, pass.
            LinkedHashMap linkedHashMap = MapsKt.linkedMapOf(new Pair<>("email", email), new Pair<>("verify_code", code), new Pair<>("pass", lowerCase));
            ModifyPassCallback modifyPassCallback = new ModifyPassCallback(userViewModel);
            HttpRequest request = HttpClient.request("/monet/loginserv/user/modify/pass");
            request.httpParams.putAll(linkedHashMap);
            // The request's success and error callbacks share the same ModifyPassCallback, and the
            // call is tied to the view lifecycle owner.
            com.rxjava.rxlife.RxLifeKt.life(request.send(TypesJVMKt.getJavaType(Reflection.typeOf(String.class))), viewLifecycleOwner).subscribe(new ModifyPassSuccessConsumer<>(modifyPassCallback), new ModifyPassErrorConsumer<>(modifyPassCallback));
        }
    }
}
