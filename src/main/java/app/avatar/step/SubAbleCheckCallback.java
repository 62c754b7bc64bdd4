/*
 * Acts on the answer to whether the avatar job may run. When allowed, it posts the job; otherwise
 * it drops the loading dialog and opens recharge. The JSON body comes from the fragment's state:
 * inputText as image_dir_uri, the chosen gender, and the selected style ids. The reply is parsed
 * as String and passed to a ResultCallback on the fragment's CommonViewModel, with the
 * subscription bound to the view lifecycle.
 */
package app.avatar.step;

import androidx.lifecycle.LifecycleOwner;

import com.dy.android.monet.avatar2image.entity.SexEntity;
import com.dy.android.monet.main.entity.SubAbleEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.http.CommonViewModel;
import app.http.ErrorCallback;
import app.http.ResultCallback;
import app.http.SuccessCallback;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import http.JsonRequest;
import http.HttpClient;
import kotlin.Pair;
import lang.VoidResult;
import recharge.ui.RechargeFragment;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;
import kotlin.jvm.internal.Lambda;
import com.rxjava.rxlife.RxLifeKt;

public final class SubAbleCheckCallback extends Lambda implements Function1 {
    public final AvatarToImageFragment fragment;

    public SubAbleCheckCallback(AvatarToImageFragment avatarToImageFragment) {
        super(1);
        this.fragment = avatarToImageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        SubAbleEntity subAbleEntity = (SubAbleEntity) obj;
        // A null entity counts as not passed, the same as isPass returning false.
        if (subAbleEntity == null || !subAbleEntity.isPass()) {
            z = false;
        } else {
            z = true;
        }
        AvatarToImageFragment avatarToImageFragment = this.fragment;
        if (z) {
            CommonViewModel value = (CommonViewModel) avatarToImageFragment.imageViewModel.getValue();
            LifecycleOwner viewLifecycleOwner = avatarToImageFragment.getViewLifecycleOwner();
            String str = avatarToImageFragment.inputText;
            SexEntity sexEntity = avatarToImageFragment.selectedSex;
            int gender;
            if (sexEntity != null) {
                gender = sexEntity.getSexId();
            } else {
                // Gender falls back to 1 when no sex has been selected.
                gender = 1;
            }
            ArrayList arrayList = avatarToImageFragment.getSelectedStyleIds();
            Pair[] pairArr = {new Pair<>("image_dir_uri", str), new Pair<>("gender", Integer.valueOf(gender)), new Pair<>("styles", arrayList)};
            // The keys keep insertion order in the request body.
            LinkedHashMap map = MapsKt.linkedMapOf(pairArr);
            ResultCallback onResult = new ResultCallback(value);
            JsonRequest request = HttpClient.postJson("/monet/monetserv/aigc/avatar");
            request.addAll(map);
            // Success and error both report to the same ResultCallback, and rxlife disposes the
            // subscription with the view lifecycle owner.
            RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(String.class))), viewLifecycleOwner).subscribe(new SuccessCallback<>(onResult), new ErrorCallback<>(onResult));
        } else {
            // The loading dialog is released here only on the refused path; the allowed path
            // leaves it up after the request is sent.
            avatarToImageFragment.releaseLoadingDialog();
            RechargeFragment.Launcher.show(avatarToImageFragment, 1);
        }
        return VoidResult.INSTANCE;
    }
}
