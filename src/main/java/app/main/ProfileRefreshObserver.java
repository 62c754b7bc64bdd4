/*
 * On a successful pay result, reloads the user profile for the MainFragment's ProfileViewModel.
 * The GET request is parsed as ProfileInfoEntity, bound to the fragment's view lifecycle, and both
 * its success and error outcomes go to one ProfileInfoCallback wrapping the view model.
 */
package app.main;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dy.android.monet.global.EventPayResult;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;
import com.rxjava.rxlife.RxLifeKt;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

import profile.ErrorConsumer;
import profile.ProfileInfoCallback;
import profile.ProfileViewModel;
import profile.SuccessConsumer;

import com.dy.android.monet.profile.entity.ProfileInfoEntity;

import network.CommonHeaders;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRefreshObserver implements Observer {
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        EventPayResult result = (EventPayResult)value;
        int startPage = MainFragment.START_PAGE;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        // Any result other than 1 is ignored and sends no request.
        if (result.getResult() == 1) {
            ProfileViewModel viewModel = (ProfileViewModel)mainFragment.profileViewModel.getValue();
            LifecycleOwner owner = mainFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
            viewModel.getClass();
            LinkedHashMap commonHeaders = CommonHeaders.headers;
            LinkedHashMap params = new LinkedHashMap<>();
            // The same callback instance is given to both consumers, so it receives either the
            // parsed entity or the error.
            ProfileInfoCallback callback = new ProfileInfoCallback(viewModel);
            RxHttpNoBodyParam request = RxHttp.get("/monet/monetserv/user/profile");
            request.d.c(params);
            // RxLifeKt.life ties the subscription to the view lifecycle owner, so it is disposed
            // with the view rather than outliving the fragment.
            RxLifeKt.life(request.c(kotlin.reflect.TypesJVMKt.getJavaType(Reflection.typeOf(ProfileInfoEntity.class))), owner)
                    .subscribe(new SuccessConsumer<>(callback), new ErrorConsumer<>(callback));
        }

    }

    public ProfileRefreshObserver(MainFragment fragment) {
        this.fragment = fragment;
    }
}
