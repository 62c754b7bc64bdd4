/*
 * One callback object serves several unrelated callback interfaces, each method casting the
 * captured payload and extra to the types that method needs. Only attachCompleter reads opCode,
 * and every other method ignores it. Whoever builds an instance must therefore pass objects
 * matching the callback that will actually be invoked, or the cast throws ClassCastException. The
 * methods share no state beyond these three final fields.
 */
package app.core;

import com.google.firebase.messaging.RequestDeduplicator;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXInitTask;
import androidx.camera.core.ZoomState;
import androidx.camera.camera2.internal.ZoomControl;
import androidx.camera.camera2.internal.ZoomTask;
import features.FeatureManager;
import com.facebook.internal.CrashShieldHandler;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.FileDownloadTask;
import com.facebook.appevents.ml.OnDeviceModelManager;
import com.facebook.appevents.ml.ModelFetchTask;
import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import app.profile.ProfileTabItemAdapter;
import com.dy.android.monet.profile.entity.DataProfile;
import com.dy.android.monet.profile.entity.ProfileImageEntity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import ui.profile.gallery.ProfileGalleryImageProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

public final class DispatchCallback
        implements CallbackToFutureAdapter.Resolver,
                   com.chad.library.adapter.base.listener.OnItemClickListener,
                   FileDownloadTask.Callback,
                   FeatureManager.Task,
                   SynchronizationGuard.CriticalSection,
                   Continuation {

    // Selects the branch taken in attachCompleter().
    public final int opCode;
    /**
     * This is the first captured object, whose type depends on which callback method will use it.
     */
    public final Object payload;
    /**
     * This is the second captured object, cast alongside payload in each method.
     */
    public final Object extra;

    public DispatchCallback(int opCode, Object payload, Object extra) {
        this.opCode = opCode;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * As a critical section, this passes the captured events to uploader.c.l and returns null as
     * the section's result.
     */
    @Override
    public final Object a() {
        Uploader uploader = (Uploader) payload;
        Iterable events = (Iterable) extra;
        uploader.c.l(events);
        return null;
    }

    /**
     * After a download finishes, the model and file are stored on the handler before its h
     * callback runs, so that callback can read both. If h is null, the values are stored without
     * notifying anyone.
     */
    @Override
    public final void b(File file) {
        ModelManager.TaskHandler slave = (ModelManager.TaskHandler) payload;
        Model model = (Model) extra;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        slave.g = model;
        slave.f = file;
        Runnable onReady = slave.h;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ProfileGalleryImageProvider avatarAdapter = (ProfileGalleryImageProvider) payload;
        ProfileTabItemAdapter owner = (ProfileTabItemAdapter) extra;
        // The Intrinsics checks throw on null arguments, including the unused view.
        Intrinsics.checkNotNullParameter(avatarAdapter, "$avatarAdapter");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Positions at or past the end of the adapter data are ignored instead of throwing.
        if (avatarAdapter.data.size() > position) {
            DataProfile profile = (DataProfile) avatarAdapter.data.get(position);
            Collection images = profile.getImages();
            // Only non-empty image URLs are collected. For example, URLs "a", null and "" yield
            // the list ["a"]. If every URL is empty, the viewer still opens with an empty list.
            if (images != null && !images.isEmpty()) {
                ArrayList list = new ArrayList<>();
                for (ProfileImageEntity entity : profile.getImages()) {
                    String imageUrl = entity.getImage_url();
                    if (imageUrl != null && imageUrl.length() != 0) {
                        list.add(entity.getImage_url());
                    }
                }
                app.imagepreview.ImageViewerActivity.open(owner.getContext(), list);
            }
        }
    }

    /**
     * The returned string is only a label for the future. The completer is handed to a task queued
     * on an executor, and that task completes it, so this method returns before any work is done.
     * opCode 0 sets zoom, and any other value starts CameraX initialization.
     */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (opCode) {
            case 0:
                {
                    ZoomControl zoomControl = (ZoomControl) payload;
                    ZoomState zoomState = (ZoomState) extra;
                    ZoomTask task = new ZoomTask(zoomControl, completer, zoomState, 0);
                    zoomControl.b.execute(task);
                    return "setZoomRatio";
                }
            default:
                {
                    CameraX cameraX = (CameraX) payload;
                    Context context = (Context) extra;
                    Executor executor = cameraX.d;
                    // The start time is taken before queueing, so the init task receives the
                    // moment the request was made rather than when it began running.
                    long startTime = SystemClock.elapsedRealtime();
                    executor.execute(new CameraXInitTask(cameraX, context, executor, completer, startTime));
                    return "CameraX initInternal";
                }
        }
    }

    public final void e() {
        FetchedAppSettings settings = (FetchedAppSettings) payload;
        String appId = (String) extra;
        OnDeviceModelManager instance = OnDeviceModelManager.INSTANCE;
        // Each guarded block checks CrashShieldHandler.b first and passes any Throwable to CrashShieldHandler.a, so
        // failures are reported instead of thrown. A failed flag read counts as disabled.
        if (!CrashShieldHandler.isObjectCrashing(OnDeviceModelManager.class)) {
            try {
                Intrinsics.checkNotNullParameter(appId, "$appId");
                // The model fetch needs both settings.g from non-null settings and the auto-log
                // flag. A null settings object counts as disabled.
                boolean enabled = settings != null && settings.g;
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                UserSettingsManager userSettings = UserSettingsManager.INSTANCE;
                boolean flagEnabled;
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        UserSettingsManager.INSTANCE.d();
                        flagEnabled = UserSettingsManager.autoLogAppEventsEnabled.a();
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(UserSettingsManager.class, e);
                        flagEnabled = false;
                    }
                } else {
                    flagEnabled = false;
                }
                if (enabled && flagEnabled) {
                    OnDeviceModelManager manager = OnDeviceModelManager.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(manager)) {
                        try {
                            // Start only once per process.
                            if (!OnDeviceModelManager.started) {
                                OnDeviceModelManager.started = true;
                                // The fetch itself runs on the FacebookSdk executor, so this
                                // method only schedules it.
                                FacebookSdk.getExecutor().execute(new ModelFetchTask(appId, 0));
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(manager, e);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(OnDeviceModelManager.class, e);
            }
        }
    }

    /**
     * The key is removed under the deduplicator's monitor so the removal is serialized with other
     * code synchronizing on it. The same task is returned, leaving its result unchanged for later
     * continuations.
     */
    @Override
    public final Object then(Task task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) payload;
        String key = (String) extra;
        synchronized (deduplicator) {
            deduplicator.b.remove(key);
            return task;
        }
    }
}
