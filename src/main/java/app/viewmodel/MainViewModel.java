/*
 * Holds the main screen's LiveData and issues its POST requests. Each load method builds a
 * request, binds its Rx observable to a lifecycle owner, and subscribes a success consumer and an
 * error consumer that share one callback. That callback posts either the result or null into the
 * matching LiveData, so callers observe the LiveData fields rather than any return value.
 */
package app.viewmodel;

import kotlin.Pair;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.MapsKt;

import com.dy.android.monet.main.MainActivity;
import com.dy.android.monet.main.entity.GuestEntity;
import com.dy.android.monet.main.entity.NewImgCountEntity;
import com.dy.android.monet.main.entity.SubAbleEntity;

import network.CommonHeaders;

import java.util.LinkedHashMap;

import com.rxjava.rxlife.RxLifeKt;
import kotlin.jvm.internal.Reflection;

import http.HttpClient;
import http.HttpRequest;

import kotlin.reflect.TypesJVMKt;

/**
 * DES: 主页ViewModel，负责处理主页的数据业务
 */
public final class MainViewModel extends AndroidViewModel {
    public final MutableLiveData<GuestEntity> guestLiveData;
    public final MutableLiveData<SubAbleEntity> subAbleLiveData;
    public final MutableLiveData<NewImgCountEntity> newImgCountLiveData;

    /**
     * 游客初始化
     *
     * @param owner 生命周期持有者
     */
    public final void loadGuest(MainActivity owner) {
        LinkedHashMap headers = CommonHeaders.params;
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
        GuestCallback callback = new GuestCallback(this);
        // The guest init request sends an empty parameter map, and the response is parsed as
        // GuestEntity.
        HttpRequest request = HttpClient.post("/monet/loginserv/guest/init");
        request.param.addAll(parameters);
        // The subscription is tied to owner's lifecycle through RxLife; both consumers wrap the
        // same callback, so success and failure both end up in guestLiveData.
        RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(GuestEntity.class))), owner)
            .subscribe(new GuestSuccessConsumer<>(callback), new GuestErrorConsumer<>(callback));
    }

    /**
     * 查询图片权限
     *
     * @param owner 生命周期持有者
     */
    public final void queryPicAuthority(LifecycleOwner owner, int aigc_type, int image_num){
        LinkedHashMap headers = CommonHeaders.params;
        SubAbleCallback callback = new SubAbleCallback(this);
        // Example: aigc_type 2 and image_num 4 are added to the request params in that order, and
        // the answer, parsed as SubAbleEntity, is posted to subAbleLiveData.
        LinkedHashMap<String, Object> parameters = MapsKt.linkedMapOf(new Pair[]{new Pair<>("aigc_type", aigc_type), new Pair<>("image_num", image_num)});
        HttpRequest request = HttpClient.post("/monet/payserv/user/pic/authority");
        request.param.addAll(parameters);
        RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(SubAbleEntity.class))), owner)
            .subscribe(new SubAbleSuccessConsumer<>(callback), new SubAbleErrorConsumer<>(callback));
    }
    public MainViewModel(Application application){
        super(application);
        this.guestLiveData = new MutableLiveData<>();
        this.subAbleLiveData = new MutableLiveData<>();
        this.newImgCountLiveData = new MutableLiveData<>();
    }
}
