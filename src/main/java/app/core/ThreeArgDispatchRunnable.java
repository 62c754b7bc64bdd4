/*
 * Runs one of four unrelated deferred jobs, chosen by opCode, with three untyped arguments that
 * each branch casts. opCode 0 hands a zoom state and a future completer to a CameraX zoom control.
 * opCode 1 sends a one-time install event through the Facebook app-events SDK and records the send
 * time in shared preferences. opCode 2 posts a runnable together with its future completer to a
 * delegating executor. Any other value runs a callable against an ObjectBox store and reports the
 * outcome to a transaction callback. The arguments must match the types the chosen branch casts
 * to, or run() throws ClassCastException.
 */
package app.core;

import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.concurrent.DelegatingScheduledFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import io.objectbox.TxCallback;
import androidx.camera.core.ZoomState;
import androidx.camera.camera2.internal.ZoomControl;
import com.facebook.internal.CrashShieldHandler;
import com.facebook.appevents.AppEventsSender;
import com.facebook.appevents.InstallReferrerTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;

import io.objectbox.BoxStore;

import java.util.concurrent.Callable;

/**
 * The constructor takes opCode last. The meaning of first, second and third depends on the branch.
 */
public final class ThreeArgDispatchRunnable implements Runnable {

    // Selects which task run() performs.
    public final int opCode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * All fields are final, so the same instance can be run again with the same arguments.
     */
    public ThreeArgDispatchRunnable(Object first, Object second, Object third, int opCode) {
        this.opCode = opCode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Any opCode other than 0, 1 or 2, for example 3 or -1, falls into the ObjectBox branch
        // rather than being rejected.
        switch (opCode) {
            case 0:
                {
                    ZoomControl zoomControl = (ZoomControl) first;
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                    zoomControl.b((ZoomState) third, completer);
                    return;
                }
            case 1:
                {
                    Context context = (Context) first;
                    String preferencesName = (String) second;
                    String applicationId = (String) third;
                    InstallReferrerTracker tracker = InstallReferrerTracker.a;
                    // When the SDK's crash shield has flagged the tracker class, the whole branch
                    // is skipped, and nothing is sent or stored.
                    if (!CrashShieldHandler.isObjectCrashing(InstallReferrerTracker.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(context, "$context");
                            // Mode 0 opens the preferences in private mode.
                            SharedPreferences preferences = context.getSharedPreferences(preferencesName, 0);
                            // The key is the prefix joined to the application id, for example
                            // "pingForOnDevice" plus "123" gives "pingForOnDevice123". Each
                            // application id therefore keeps its own once-only marker.
                            String key = Intrinsics.stringPlus("pingForOnDevice", applicationId);
                            // Reported only once, then the time is stored.
                            if (preferences.getLong(key, 0L) == 0L) {
                                AppEventsSender sender = AppEventsSender.INSTANCE;
                                if (!CrashShieldHandler.isObjectCrashing(AppEventsSender.class)) {
                                    try {
                                        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
                                        // The install event carries only the application id and an
                                        // empty list.
                                        AppEventsSender.INSTANCE.b(AppEventsSender.EventType.MOBILE_APP_INSTALL, applicationId, CollectionsKt.emptyList());
                                    } catch (Throwable e) {
                                        CrashShieldHandler.handleThrowable(AppEventsSender.class, e);
                                    }
                                }
                                // The timestamp is stored even when the send threw, because that
                                // error is caught above. A failed send is not repeated.
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putLong(key, System.currentTimeMillis());
                                editor.apply();
                            }
                        } catch (Throwable e) {
                            // A throwable from reading or writing preferences goes to the crash
                            // shield and does not escape run().
                            CrashShieldHandler.handleThrowable(InstallReferrerTracker.class, e);
                        }
                    }
                    return;
                }
            case 2:
                {
                    DelegatingScheduledExecutorService executorHolder = (DelegatingScheduledExecutorService) first;
                    Runnable runnable = (Runnable) second;
                    DelegatingScheduledFuture.Completer completion = (DelegatingScheduledFuture.Completer) third;
                    // runnable and completion are wrapped together and run on executorHolder.a as
                    // a single task.
                    DispatchRunnable task = new DispatchRunnable(26, runnable, completion);
                    // This branch does not complete the future itself. The wrapped
                    // DispatchRunnable sets the value or the exception when it runs.
                    executorHolder.a.execute(task);
                    return;
                }
            default:
                {
                    // callback gets either the result with a null error, or null with the
                    // Throwable. A null callback discards the outcome, and nothing escapes run().
                    BoxStore store = (BoxStore) first;
                    Callable callable = (Callable) second;
                    TxCallback callback = (TxCallback) third;
                    Object storeState = BoxStore.q;
                    try {
                        // If callback.e throws in the success path, the catch passes that
                        // throwable to the same callback, with a null result.
                        Object result = store.m(callable);
                        if (callback != null) {
                            callback.e(result, null);
                        }
                    } catch (Throwable e) {
                        if (callback != null) {
                            callback.e(null, e);
                        }
                    }
                    return;
                }
        }
    }
}
