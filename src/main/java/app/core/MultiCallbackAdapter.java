/*
 * Adapts many unrelated callback interfaces onto one delegate object, with an integer kind
 * choosing the branch in the two methods that switch on it. It covers camera future completers, a
 * main-thread completion callback, a picture selector callback, frame size updates, camera
 * provider setup, event-store cursor reading, job rescheduling, and conversion of billing
 * purchases into CopyPurchase copies. Each method casts delegate to its own expected type, so the
 * delegate and kind passed to the constructor must match the callback actually used.
 */
package app.core;

import androidx.camera.lifecycle.ProcessCameraProvider;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.libgoogle.billing.CopyPurchase;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import billing.BillingManager;
import camera.CameraSystem;
import camera.FrameSource;
import checks.NullChecks;
import collections.CollectionUtils;
import concurrent.FutureAdapter;
import contexts.ContextUtils;
import encoding.StoreFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import persistence.EventStore;
import pipeline.RepeatingStartStage;
import pipeline.ValuePair;
import results.ResultStream;
import scheduling.Rescheduler;
import sizing.SizeHolder;
import store.CompletionDelivery;
import sync.Guard;
import threading.MainThread;
import transaction.CompletionCallback;
import transport.JobContext;
import validation.StateChecks;

public final class MultiCallbackAdapter implements FutureAdapter.Resolver, FrameSource.Sink.UpdateListener, Function, CompletionCallback, Guard.Section, EventStore.Operation, OnCallbackListener, ResultStream.Subscriber {
    /**
     * Read only by attachCompleter (0, 1, otherwise) and apply (5, otherwise); the other methods
     * ignore it.
     */
    public final int kind;
    public final Object delegate;

    public MultiCallbackAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public final void forwardResult(ResultEvent result) {
        ResultHandler.handleResult((ResultHandler) delegate, result);
    }

    /**
     * Kind 0 stores the completer on the camera session for its release, and kind 1 hands it to a
     * control task on the controller's executor. Every other kind stores it on the repeating-start
     * stage. Each branch returns a label naming the operation.
     */
    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        int kind = this.kind;
        boolean z = true;
        switch (kind) {
            case 0:
                CameraSession owner = (CameraSession) delegate;
                // Holding the session lock makes the null check and the store a single step, so
                // two concurrent release requests cannot both install a completer. A second call
                // fails the state check.
                synchronized (owner.lock) {
                    StateChecks.checkState("Release completer expected to be null", owner.releaseCompleter != null ? false : z);
                    owner.releaseCompleter = completer;
                    return "Release[session=" + owner + "]";
                }
            case 1:
                FocusMeteringController afCapture = (FocusMeteringController) delegate;
                afCapture.getClass();
                ControlTask task = new ControlTask(1, afCapture, completer);
                afCapture.executor.execute(task);
                return "cancelFocusAndMetering";
            default:
                RepeatingStartStage stage = (RepeatingStartStage) delegate;
                stage.completer = completer;
                return "WaitForRepeatingRequestStart[" + stage + "]";
        }
    }

    /**
     * Ignores the result value, prints any error, and still posts the completion to the main
     * thread, so the callback runs whether or not the operation failed.
     */
    @Override
    public final void onFinished(Object result, Throwable error) {
        Function0 callback = (Function0) delegate;
        Void ignored = (Void) result;
        if (error != null) {
            error.printStackTrace();
        }
        MainThread.post(new CompletionDelivery(callback, 0));
    }

    @Override
    public final void onCall(Object value) {
        com.luck.picture.lib.PictureSelectorLambdas.j((PictureCommonFragment) delegate, (Boolean) value);
    }

    /**
     * Only on API 26 and above, copies the update's width and height into the holder. Each field
     * is written in its own locked block, so a reader that takes the lock between the two blocks
     * can see the new width with the old height. Below 26 the holder is left untouched.
     */
    public final void applyCaptureResult(FrameSource.SizeUpdate result) {
        SizeHolder holder = (SizeHolder) delegate;
        FrameSource.Defaults h = FrameSource.DEFAULT_CONFIG;
        if (Build.VERSION.SDK_INT >= 26) {
            int cValue = result.width;
            synchronized (holder.lock) {
                holder.width = cValue;
            }
            int dValue = result.height;
            synchronized (holder.lock) {
                holder.height = dValue;
            }
        }
    }

    /**
     * Kind 5 assigns the camera config to the shared provider's e field and returns that provider.
     * Every other kind reads the cursor into the map and returns null.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 5:
                Context context = (Context) delegate;
                CameraSystem cameraConfig = (CameraSystem) input;
                ProcessCameraProvider cameraProvider = ProcessCameraProvider.INSTANCE;
                cameraProvider.e = cameraConfig;
                ContextUtils.getApplicationContext(context);
                cameraProvider.getClass();
                return cameraProvider;
            default:
                Map map = (Map) delegate;
                Cursor cursor = (Cursor) input;
                StoreFormat log = EventStore.DEFAULT_FORMAT;
                // Groups rows by the long in column 0. A set is created the first time a key
                // appears, and each row adds a Metadata built from columns 1 and 2. Example: rows
                // (7,a,x), (7,b,y) and (9,c,z) give key 7 two entries and key 9 one.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(0);
                    Set values = (Set) map.get(key);
                    if (values == null) {
                        values = new HashSet<>();
                        map.put(key, values);
                    }
                    values.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }

    /**
     * Reschedules every active job context from the store, passing 1, and returns null.
     */
    @Override
    public final Object execute() {
        Rescheduler owner = (Rescheduler) delegate;
        for (JobContext item : owner.store.activeContexts()) {
            owner.scheduler.schedule(item, 1);
        }
        return null;
    }

    /**
     * Converts each purchase to a CopyPurchase, then invokes the callback with the result's a and
     * b and the converted list. The list is empty when no purchases came in.
     */
    public final void convertPurchases(BillingResult result, List purchases) {
        Function3 callback = (Function3) delegate;
        BillingManager cacheOwner = BillingManager.INSTANCE;
        NullChecks.checkParameter(callback, "$callback");
        NullChecks.checkParameter(result, "billingResult");
        NullChecks.checkParameter(purchases, "purchases");
        Integer responseCode = result.a;
        String debugMessage = result.b;
        int capacity = CollectionUtils.collectionSize(purchases);
        ArrayList converted = new ArrayList(capacity);
        for (Purchase purchase : (List<Purchase>) purchases) {
            String orderId = purchase.c.optString("orderId");
            // Whether the order id is empty or missing, it ends up as the empty string after these
            // two steps.
            if (TextUtils.isEmpty(orderId)) {
                orderId = null;
            }
            if (orderId == null) {
                orderId = "";
            }
            JSONObject json = purchase.c;
            // Reads token, falls back to purchaseToken, and gets the empty string when neither key
            // exists.
            String token = json.optString("token", json.optString("purchaseToken"));
            NullChecks.checkExpression(token, "it.purchaseToken");
            // A state of 4 maps to 2. Any other value, including a missing one read as 1, maps to
            // 1.
            int purchaseState = json.optInt("purchaseState", 1) != 4 ? 1 : 2;
            String originalJson = purchase.a;
            NullChecks.checkExpression(originalJson, "it.originalJson");
            String signature = purchase.b;
            NullChecks.checkExpression(signature, "it.signature");
            ArrayList skus = purchase.a();
            String obfuscatedAccountId = json.optString("obfuscatedAccountId");
            String obfuscatedProfileId = json.optString("obfuscatedProfileId");
            ValuePair ids;
            if (obfuscatedAccountId == null && obfuscatedProfileId == null) {
                ids = null;
            } else {
                ids = new ValuePair(obfuscatedAccountId, obfuscatedProfileId);
            }
            // Only the pair's second value, the profile id, is passed on; the account id is not
            // used.
            String profileId = ids != null ? (String) ids.second : null;
            // A missing acknowledged flag counts as true.
            boolean acknowledged = json.optBoolean("acknowledged", true);
            converted.add(new CopyPurchase(orderId, token, purchaseState, originalJson, signature, skus, profileId, acknowledged, null, 256, null));
        }
        callback.invoke(responseCode, debugMessage, converted);
    }
}
