/*
 * Runs the account deletion request. It shows a loading indicator on the settings screen, then
 * sends a POST to the unregister endpoint and subscribes for a String-typed result. The
 * subscription is tied to the fragment's view lifecycle. Both success and error are routed to one
 * DeleteAccountCallback built on the fragment's LoginViewModel.
 */
package app.settings;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import app.login.LoginViewModel;

import base.BaseFragment;

import http.HttpClient;
import http.HttpRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;

import network.CommonHeaders;

import com.rxjava.rxlife.RxLifeKt;

public final class DeleteAccountInvoker extends Lambda implements Function0{
    public final SettingsFragment fragment;

    public DeleteAccountInvoker(SettingsFragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The loading indicator goes up before the request, and DeleteAccountResponseHandler calls
        // releaseLoadingDialog when a result arrives.
        BaseFragment.showLoading(this.fragment, 0, 3);
        // Reading the lazy view model here creates it on first use, in the store chosen by the
        // fragment's provider chain.
        LoginViewModel viewModel = (LoginViewModel) this.fragment.viewModel.getValue();
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        viewModel.getClass();
        LinkedHashMap commonHeaders = CommonHeaders.headers;
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        final DeleteAccountCallback loginCmd = new DeleteAccountCallback(viewModel);
        final HttpRequest request = HttpClient.post("/monet/loginserv/user/unregister");
        request.params.addAll(linkedHashMap);
        // Binding to the view lifecycle owner ties the subscription's life to the fragment's view.
        // The success and error consumers share the same callback object.
        RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(String.class))), viewLifecycleOwner)
                .subscribe(new SuccessConsumer<>(loginCmd), new ErrorConsumer<>(loginCmd));
        return Unit.INSTANCE;
    }
}
