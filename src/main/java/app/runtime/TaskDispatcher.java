/*
 * Implements many callback interfaces in one class, and the kind fixed at construction picks the
 * branch each switch takes. As a feature callback it queues three gatekeeper checks, schedules a
 * report sender task, or starts session tracking once a feature is reported enabled. As a
 * component factory it supplies a scheduled executor, delegates to the transport registrar, or
 * builds a version publisher over a lazily created shared registry. As a store transform it turns
 * a database cursor into a long, a row-existence flag, or the joined blobs of every row. The
 * remaining methods load images with Glide, continue tasks, convert billing purchases for a
 * registered callback and report the app's minimum SDK.
 */
package app.runtime;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.arch.core.util.Function;

import api.ApiVersion;

import app.core.CrashReportTask;
import app.core.BackgroundTask;
import app.core.DispatchTask;
import app.core.ReportTask;

import billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.libgoogle.billing.CopyPurchase;
import com.luck.lib.camerax.CameraImageEngine;

import kotlin.Pair;

import components.CameraController;
import components.ComponentFactory;
import components.ComponentKey;

import encoding.Encoding;

import features.FeatureCheck;
import features.FeatureManager;
import features.GateKeeperLoader;
import features.SdkUtility;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import monitor.ReportSender;

import org.json.JSONObject;

import platform.LibraryVersion;
import platform.VersionComponent;
import platform.VersionPublisher;
import platform.VersionRegistry;

import sdk.ConfigStore;
import sdk.ExecutorHolder;

import sessions.SessionTracker;

import shield.ErrorReporter;

import store.EventStore;

public final class TaskDispatcher implements ComponentFactory, Function, CameraImageEngine, FeatureManager.Callback, EventStore.Transform, VersionComponent.Extractor, Continuation, PurchasesUpdatedListener {
    /**
     * Picks the branch in every switch below; the same number means different things in each
     * method, and any value no case names falls to that method's default branch.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 3: {
                ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
                // Nothing is queued unless both the reported state and the config store's flag are
                // true; each of the three loads pairs its own task with its own feature key and is
                // queued separately.
                if (enabled && ConfigStore.isEnabled()) {
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    FeatureManager.Feature crashReportKey = FeatureManager.Feature.CrashReport;
                    CrashReportTask crashReportTask = new CrashReportTask(8);
                    GateKeeperLoader.loadAsync(new FeatureCheck(crashReportTask, crashReportKey));
                    FeatureManager.Feature errorReportKey = FeatureManager.Feature.ErrorReport;
                    DispatchTask errorReportTask = new DispatchTask(6);
                    GateKeeperLoader.loadAsync(new FeatureCheck(errorReportTask, errorReportKey));
                    FeatureManager.Feature anrReportKey = FeatureManager.Feature.AnrReport;
                    ReportTask anrReportTask = new ReportTask(8);
                    GateKeeperLoader.loadAsync(new FeatureCheck(anrReportTask, anrReportKey));
                }
                return;
            }
            case 4: {
                if (enabled) {
                    ReportSender reportSender = ReportSender.INSTANCE;
                    // While the error reporter marks the sender class as crashing, the scheduling
                    // is skipped entirely.
                    if (!ErrorReporter.isCrashing(ReportSender.class)) {
                        try {
                            try {
                                // An Exception from getting the executor or from execute is
                                // swallowed by the inner handler, so only throwables that are not
                                // Exceptions reach handleThrowable.
                                ExecutorHolder.getExecutor().execute(new BackgroundTask(2));
                            } catch (Exception e) {
                                // Scheduling failures are ignored
                                SdkUtility sdkUtility = SdkUtility.INSTANCE;
                                ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
                            }
                        } catch (Throwable e) {
                            ErrorReporter.handleThrowable(ReportSender.class, e);
                        }
                    }
                }
                return;
            }
            default: {
                if (enabled) {
                    SessionTracker sessionTracker = SessionTracker.INSTANCE;
                    if (!ErrorReporter.isCrashing(SessionTracker.class)) {
                        try {
                            // The flag is set before start() and stays true even if start throws,
                            // in which case the throwable goes to the error reporter.
                            SessionTracker.enabled = true;
                            SessionTracker.INSTANCE.start();
                        } catch (Throwable e) {
                            ErrorReporter.handleThrowable(SessionTracker.class, e);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object create(CameraController componentContainer) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the registrar holds a value of another
                // type.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return TransportRegistrar.a(componentContainer);
            default:
                // Each call collects every LibraryVersion registered in the container and builds a
                // new publisher over that set and the one shared registry.
                Set versions = componentContainer.getAll(ComponentKey.of(LibraryVersion.class));
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    // Rechecks under the class lock so a thread that waited on the lock does not
                    // replace a registry another thread created meanwhile.
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            VersionRegistry.instance = new VersionRegistry();
                            registry = VersionRegistry.instance;
                        }
                    }
                }
                return new VersionPublisher(versions, registry);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 only cast their input and yield null.
                List periciesList2 = (List) input;
                return null;
            }
            case 1: {
                Void result = (Void) input;
                return null;
            }
            case 6: {
                Cursor it = (Cursor) input;
                Encoding recordDao = EventStore.PROTO_ENCODING;
                long uuid = 0;
                // Only the first row's first column is read; an empty cursor leaves 0, which is
                // returned boxed as a Long.
                if (it.moveToNext()) {
                    uuid = it.getLong(0);
                }
                return uuid;
            }
            case 7: {
                Cursor it2 = (Cursor) input;
                Encoding recordDao2 = EventStore.PROTO_ENCODING;
                // True when the query matched at least one row; the cursor position is left
                // unmoved.
                return Boolean.valueOf(it2.getCount() > 0);
            }
            default: {
                Cursor it3 = (Cursor) input;
                Encoding recordDao3 = EventStore.PROTO_ENCODING;
                ArrayList<byte[]> arrayList = new ArrayList<>();
                int totalSize = 0;
                // Two passes are needed because the total size is known only after every row is
                // read; an empty cursor yields a zero-length array.
                while (it3.moveToNext()) {
                    byte[] data = it3.getBlob(0);
                    arrayList.add(data);
                    totalSize += data.length;
                }
                byte[] result = new byte[totalSize];
                int offset = 0;
                // Blobs are joined in cursor order, e.g. rows of 3 and 5 bytes give an 8-byte
                // array with the second blob starting at offset 3.
                for (int i = 0; i < arrayList.size(); i++) {
                    byte[] chunk = arrayList.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

    @Override // com.luck.lib.camerax.CameraImageEngine
    public final void loadImage(Context context, String path, ImageView view) {
        // The request is tied to the given context, and the loaded path is shown in the view.
        Glide.with(context).load(path).into(view);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object state = ApiVersion.state;
        // Always answers with the fallback value 403
        return 403;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager billingManager = BillingManager.INSTANCE;
        // Throws when the result is null, before the callback is checked.
        Intrinsics.checkNotNullParameter(billingResult, "result");
        Function3 function3 = BillingManager.purchasesCallback;
        // With no callback registered the update is dropped; a null purchase list from the billing
        // client is passed on as null rather than empty.
        if (function3 != null) {
            Integer responseCode = billingResult.a;
            String debugMessage = billingResult.b;
            ArrayList arrayList = null;
            if (list != null) {
                // The capacity comes from the list's size, since a List is a Collection.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    JSONObject jsonObject = purchase.c;
                    String orderId = jsonObject.optString("orderId");
                    // A missing or empty order id becomes "", so the copy never gets a null id.
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    if (orderId == null) {
                        orderId = "";
                    }
                    // The "token" field wins; "purchaseToken" is the fallback, and optString gives
                    // "" when both are absent.
                    String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "it.purchaseToken");
                    // A raw state of 4 maps to 2, and any other value, including a missing field
                    // read as 1, maps to 1.
                    int purchaseState = jsonObject.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    String originalJson = purchase.a;
                    Intrinsics.checkNotNullExpressionValue(originalJson, "it.originalJson");
                    String signature = purchase.b;
                    Intrinsics.checkNotNullExpressionValue(signature, "it.signature");
                    ArrayList products = purchase.a();
                    String accountId = jsonObject.optString("obfuscatedAccountId");
                    String profileId = jsonObject.optString("obfuscatedProfileId");
                    Pair identifiers = (accountId == null && profileId == null) ? null : new Pair(accountId, profileId);
                    // Only the pair's second element is passed on; the account id is not copied.
                    String profile = identifiers != null ? (String) identifiers.getSecond() : null;
                    // A purchase with no acknowledged field counts as acknowledged.
                    boolean acknowledged = jsonObject.optBoolean("acknowledged", true);
                    arrayList2.add(new CopyPurchase(orderId, purchaseToken, purchaseState, originalJson, signature, products, profile, acknowledged, null, 256, null));
                }
                arrayList = arrayList2;
            }
            // The callback gets the raw response code and debug message alongside the converted
            // purchases, in the billing list's order.
            function3.invoke(responseCode, debugMessage, arrayList);
        }
    }

    @Override
    public final String getMinSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the decimal minimum SDK level, or "" when the context has no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
