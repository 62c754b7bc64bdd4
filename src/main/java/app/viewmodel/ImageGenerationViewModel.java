/*
 * Runs the AI image requests and exposes their results as LiveData. textToImage posts a JSON
 * prompt, and its result or failure reaches imageResult through ImageResultCallback. queryAiResult
 * fetches inference results for an id into inferenceResults through InferenceResultCallback. Each
 * request is bound to the caller's lifecycle owner through RxLife. Failures post null, so
 * observers must handle a null value.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dy.android.monet.image2image.entity.AIResultEntity;
import com.dy.android.monet.image2image.entity.ImageResultEntity;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.rxjava.rxlife.RxLifeKt;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.TypesJVMKt;

import network.CommonHeaders;

import http.HttpClient;
import http.HttpRequest;
import http.JsonRequest;

public final class ImageGenerationViewModel extends AndroidViewModel {
   /**
    * Filled by ListResultCallback, which posts the list on success and null on error.
    */
   public final MutableLiveData<List<String>> stringList = new MutableLiveData<>();
   /**
    * Holds the latest text-to-image response, or null after a failed request.
    */
   public final MutableLiveData<ImageResultEntity> imageResult = new MutableLiveData<>();
   /**
    * Holds the latest inference result list, or null after a failed query.
    */
   public final MutableLiveData<List<AIResultEntity>> inferenceResults = new MutableLiveData<>();

   public ImageGenerationViewModel(Application application) {
      super(application);
   }

   public final void textToImage(final LifecycleOwner owner, String prompt, int styleId, int canvasSize, int imageNum) {
      Intrinsics.checkNotNullParameter(prompt, "prompt");
      LinkedHashMap map = CommonHeaders.headers;
      // The body has four keys in insertion order; for example, prompt "cat", style 2, canvas 1,
      // count 4 gives prompt, style_id, canvas_size and image_num in that order.
      map = MapsKt.linkedMapOf(
         new Pair("prompt", prompt),
         new Pair("style_id", styleId),
         new Pair("canvas_size", canvasSize),
         new Pair("image_num", imageNum)
      );
      ImageResultCallback callback = new ImageResultCallback(this);
      JsonRequest request = HttpClient.postJson("/monet/monetserv/aigc/textToImg");
      request.addAll(map);
      // The response is parsed as ImageResultEntity. Success goes through ImageResultAccept and
      // errors through ImageErrorHandler, and both paths end in the same callback.
      RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.typeOf(ImageResultEntity.class))), owner)
         .subscribe(new ImageResultAccept<>(callback), new ImageErrorHandler<>(callback));
   }

   public final void queryAiResult(LifecycleOwner owner, String inferenceId) {
      LinkedHashMap headers = CommonHeaders.headers;
      // The id is sent as a query parameter on a GET request.
      LinkedHashMap params = MapsKt.linkedMapOf(new Pair("inference_id", inferenceId));
      InferenceResultCallback callback = new InferenceResultCallback(this);
      final HttpRequest request = HttpClient.get("/monet/monetserv/aigc/textToImg/result");
      request.param.addAll(params);
      // The response type is built as a mutable List of AIResultEntity, so the parser returns a
      // typed list instead of raw maps.
      RxLifeKt.life(request.toObservable(TypesJVMKt.getJavaType(Reflection.mutableCollectionType(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(AIResultEntity.class)))))), owner)
         .subscribe(new InferenceResultCallbackAccept<>(callback), new InferenceErrorHandler<>(callback));
   }
}
