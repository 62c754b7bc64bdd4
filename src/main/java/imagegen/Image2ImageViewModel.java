/*
 * Holds the screen state for image-to-image generation in three LiveData fields and fills them
 * from HTTP requests. Each request method builds its parameters, wraps the observable with the
 * given LifecycleOwner through RxLifeKt.life, and subscribes a success consumer and an error
 * consumer that share one callback. That callback posts either the parsed entity or null to the
 * matching LiveData, so observers read null as failure. Requests are independent, and whichever
 * response is posted last sets the value.
 */
package imagegen;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.MapsKt;

import com.dy.android.monet.image2image.entity.AIResultEntity;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.dy.android.monet.image2image.entity.ImageResultEntity;

import http.HttpClient;
import http.HttpRequest;
import http.PostRequest;

import java.util.LinkedHashMap;
import java.util.List;

import network.CommonHeaders;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import com.rxjava.rxlife.RxLifeKt;
import kotlin.reflect.TypesJVMKt;

import kotlin.Pair;

public final class Image2ImageViewModel extends AndroidViewModel {
    /**
     * Null after a failed loadStyles, otherwise the list the server returned.
     */
    public final MutableLiveData<List<ArtStyleEntity>> styleList = new MutableLiveData<>();
    public final MutableLiveData<ImageResultEntity> imageResult = new MutableLiveData<>();
    public final MutableLiveData<AIResultEntity> aiResult = new MutableLiveData<>();

    /**
     * Asks for the generated result of inferenceId with a GET, sent as the inference_id query
     * parameter; the entity or null ends up in aiResult.
     */
    public final void fetchResult(LifecycleOwner lifecycleOwner, String inferenceId) {
        LinkedHashMap headers = CommonHeaders.headers;
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair[]{new Pair("inference_id", inferenceId)});
        AIResultCallback aiResultCallback = new AIResultCallback(this);
        HttpRequest request = HttpClient.get("/monet/monetserv/aigc/imgToImg/result");
        request.query.addAll(params);
        RxLifeKt.life(request.toObservable(AIResultEntity.class), lifecycleOwner).subscribe(new AIResultSuccessConsumer(aiResultCallback), new AIResultErrorConsumer(aiResultCallback));
    }

    public final void loadStyles(LifecycleOwner lifecycleOwner, int styleType) {
        LinkedHashMap headers = CommonHeaders.headers;
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair[]{new Pair("style_type", Integer.valueOf(styleType))});
        StyleListCallback styleListCallback = new StyleListCallback(this);
        HttpRequest request = HttpClient.get("/monet/monetserv/config/style/list");
        request.query.addAll(params);
        // Kotlin's typeOf builds List<ArtStyleEntity> and getJavaType turns it into a
        // java.lang.reflect.Type, because List.class alone would lose the element type needed to
        // parse each item.
        RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ArtStyleEntity.class))))), lifecycleOwner).subscribe(new StyleSuccessConsumer(styleListCallback), new StyleErrorConsumer(styleListCallback));
    }

    /**
     * Sends imageUrl as s3_url, styleId and prompt in a POST; the entity or null lands in
     * imageResult, and ImageResultCallback also toasts a non-empty failure message.
     */
    public final void generateImage(LifecycleOwner lifecycleOwner, String imageUrl, int styleId, String prompt) {
        LinkedHashMap headers = CommonHeaders.headers;
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair[]{new Pair("s3_url", imageUrl), new Pair("style_id", Integer.valueOf(styleId)), new Pair("prompt", prompt)});
        ImageResultCallback imageResultCallback = new ImageResultCallback(this);
        PostRequest request = HttpClient.post("/monet/monetserv/aigc/imgToImg");
        request.addAll(params);
        RxLifeKt.life(request.toObservable(ImageResultEntity.class), lifecycleOwner).subscribe(new ImageSuccessConsumer(imageResultCallback), new ImageErrorConsumer(imageResultCallback));
    }

    public Image2ImageViewModel(Application application) {
        super(application);
    }
}
