/*
 * Holds the profile screen's paged gallery and AI-avatar lists and its profile info as LiveData.
 * loadGallery and loadAiAvatars each keep their own page counter, request 20 items per page, and
 * subscribe a success and an error consumer. Those consumers hand the result to a GalleryCallback
 * or AiAvatarsCallback, which posts the list, or null on failure, into the first-page or load-more
 * LiveData. On a failed load more, the callback also rolls the counter back.
 */
package profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dy.android.monet.profile.entity.DataProfile;
import com.dy.android.monet.profile.entity.ProfileInfoEntity;

import http.HttpClient;
import http.HttpRequest;

import java.util.List;
import java.util.Map;

import com.rxjava.rxlife.RxLifeKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.TypesJVMKt;

public final class ProfileViewModel extends AndroidViewModel {

    /**
     * Page last requested; a refresh resets it to 1 and each load more advances it.
     */
    public int galleryPage = 1;
    public int aiAvatarsPage = 1;
    /**
     * First page after a refresh, or null when that request failed.
     */
    public final MutableLiveData<List<DataProfile>> galleryList;

    /**
     * gallery 分页加载更多
     */
    public final MutableLiveData<List<DataProfile>> galleryMoreList;
    public final MutableLiveData<List<DataProfile>> aiAvatarsList;
    public final MutableLiveData<List<DataProfile>> aiAvatarsMoreList;
    public final MutableLiveData<ProfileInfoEntity> profileInfo;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        galleryList = new MutableLiveData<>();
        galleryMoreList = new MutableLiveData<>();
        aiAvatarsList = new MutableLiveData<>();
        aiAvatarsMoreList = new MutableLiveData<>();
        profileInfo = new MutableLiveData<>();
    }

    public final void loadAiAvatars(LifecycleOwner owner, boolean refresh) {
        if (refresh) {
            aiAvatarsPage = 1;
        } else {
            // The page is advanced before the request; a failed request rolls it back.
            aiAvatarsPage++;
        }
        // For load more, the page is the counter already advanced above; for example, after a
        // refresh at 1, load more sends page 2 with limit 20.
        Map<String, Object> query = MapsKt.linkedMapOf(new Pair("page", refresh ? 1 : aiAvatarsPage), new Pair("limit", 20));
        AiAvatarsCallback callback = new AiAvatarsCallback(refresh, this);
        HttpRequest request = HttpClient.request("/monet/monetserv/user/aiAvatars/list");
        request.params.addAll(query);
        // The reflected type describes List<DataProfile>, so the response is parsed into that
        // list, and RxLife binds the subscription to owner's lifecycle.
        RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.mutableCollectionType(
                Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DataProfile.class)))))), owner)
                .subscribe(new AiAvatarsSuccessConsumer<>(callback), new AiAvatarsErrorConsumer<>(callback));
    }

    public final void loadGallery(LifecycleOwner owner, boolean refresh) {
        if (refresh) {
            galleryPage = 1;
        } else {
            // Advanced before the request, as for avatars; GalleryCallback steps it back if this
            // page fails.
            galleryPage++;
        }
        Map<String, Object> query = MapsKt.linkedMapOf(new Pair("page", refresh ? 1 : galleryPage), new Pair("limit", 20));
        GalleryCallback callback = new GalleryCallback(refresh, this);
        HttpRequest request = HttpClient.request("/monet/monetserv/user/gallery/list");
        request.params.addAll(query);
        RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.mutableCollectionType(
                Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DataProfile.class)))))), owner)
                .subscribe(new GallerySuccessConsumer<>(callback), new GalleryErrorConsumer<>(callback));
    }

}
