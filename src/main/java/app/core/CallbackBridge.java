/*
 * Adapts many listener and callback interfaces onto one class: each instance holds a target object
 * and an integer kind, and whichever callback fires casts the target to the type that callback
 * needs. The target must therefore match the callback that will be invoked, or the cast throws
 * ClassCastException; kind only matters in attach and onImageAvailable. The largest path is
 * onFileReady, which parses a binary file of named float tensors, renames keys through
 * SlaveState's mapping, builds a SlaveState, then hands it, per slave handler, to a
 * DispatchCallback either directly or after fetching a missing rule file.
 */
package app.core;

import android.content.Intent;
import android.graphics.RectF;
import android.view.View;

import com.dy.android.monet.main.entity.MainImageEntity;
import com.dy.android.monet.text2image.entity.CanvasSizeEntity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.youth.banner.listener.OnBannerListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.capture.CountingImageReader;
import app.capture.ImageFrame;
import app.capture.Logger;
import app.capture.ProcessorPipeline;
import app.config.DataCollectionConfig;
import app.device.MainThread;
import app.device.StringHelper;
import app.download.ConnectivityTracker;
import com.facebook.internal.CrashShieldHandler;
import app.focus.FocusResultWaiter;
import app.functions.ResultHandler;
import app.futures.CallbackRegistry;
import app.imagegen.TextToImageFragment;
import app.imaging.ImageSource;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.main.MainFragment;
import app.messaging.IntentLogger;
import app.messaging.TopicSync;
import app.platform.AppContainer;
import app.product.ProductBuffer;
import app.product.RuleFiles;
import app.product.RuleRegistry;
import app.product.SlaveState;
import app.response.ResponseListener;
import box.ResultCallback;
import app.session.CaptureTracker;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.core.os.CancellationSignal;
import app.source.ValueProducer;
import app.strings.Concat;
import app.text.TextCharsets;

public final class CallbackBridge implements CallbackRegistry.Resolver, CancellationSignal.OnCancelListener, ResultCallback,
        OnBannerListener, OnItemClickListener, ConnectivityTracker.Callback, ResponseListener.ValueSupplier,
        ShapeAppearanceModel.CornerSizeUnaryOperator, OnSuccessListener, OnCompleteListener, OnCallbackListener,
        ImageSource.OnImageListener {

    /**
     * Chooses between the two branches in attach and onImageAvailable; 0 takes the first branch
     * and any other value the second.
     */
    public final int kind;
    /**
     * Untyped receiver of every callback; each method casts it to the single type that callback
     * expects.
     */
    public final Object target;

    /**
     * The caller pairs the target with the callback it registers this bridge for, since nothing
     * here checks the type.
     */
    public CallbackBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only logs the click: the position always, and the entity content when the data is a
        // MainImageEntity.
        MainFragment fragment = (MainFragment) this.target;
        String tag = fragment.tag;
        com.blankj.utilcode.util.LogUtils.e(tag + " setOnBannerListener position=" + position);
        if (data instanceof MainImageEntity) {
            com.blankj.utilcode.util.LogUtils.e(Concat.of(tag, " data = ", ((MainImageEntity) data).getContent()));
        }
    }

    @Override
    public void onFileReady(File file) {
        List slaves = (List) this.target;
        boolean disabled = CrashShieldHandler.isObjectCrashing(RuleFiles.class);
        int nameIndex = 0;
        HashMap weights;
        // Reaching the end of this block by any route other than break parse, whether by a short
        // file, an exception or a truncated tensor, leaves weights null.
        parse: {
            if (!disabled) {
                try {
                    // Layout: 4-byte little-endian length of a JSON shape table, the table, then float data.
                    InputStream stream = new FileInputStream(file);
                    int available = stream.available();
                    DataInputStream dataStream = new DataInputStream(stream);
                    byte[] bytes = new byte[available];
                    dataStream.readFully(bytes);
                    dataStream.close();
                    if (available >= 4) {
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int jsonLength = header.getInt();
                        // Example: a header of 20 means the JSON spans bytes 4 to 23 and the first
                        // tensor starts at offset 24.
                        int offset = jsonLength + 4;
                        if (available >= offset) {
                            String json = new String(bytes, 4, jsonLength, TextCharsets.DEFAULT);
                            JSONObject object = new JSONObject(json);
                            JSONArray names = object.names();
                            int length = names.length();
                            String[] keys = new String[length];
                            for (int k = 0; k < length; k++) {
                                keys[k] = names.getString(k);
                            }
                            // Tensors are read in sorted key order, so the float data must be laid
                            // out in that same order for offsets to line up.
                            if (length > 1) {
                                Arrays.sort(keys);
                            }
                            weights = new HashMap<>();
                            while (true) {
                                if (nameIndex >= length) {
                                    break parse;
                                }
                                String key = keys[nameIndex];
                                nameIndex++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = object.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                // The element count is the product of the shape; an empty shape
                                // array gives 1, a single scalar.
                                int size = 1;
                                for (int k = 0; k < dimensions; k++) {
                                    shape[k] = shapeArray.getInt(k);
                                    size *= shape[k];
                                }
                                // Example: shape [2, 3] gives 6 floats, 24 bytes, so a tensor
                                // starting at 24 ends at 48 and the next begins there.
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                if (end > available) {
                                    // Leaves the loop without break parse, so one truncated tensor
                                    // discards every tensor already read.
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                ProductBuffer tensor = new ProductBuffer(shape);
                                data.asFloatBuffer().get(tensor.buffer, 0, size);
                                weights.put(key, tensor);
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed file yields no weights.
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(RuleFiles.class, e);
                }
            }
            weights = null;
        }
        HashMap mapped;
        remap: {
            invalid: {
                // Renames each key through SlaveState.keyMapping when it has an entry; keys
                // without an entry keep their own name.
                if (weights != null) {
                    mapped = new HashMap<>();
                    Map aliases;
                    if (!CrashShieldHandler.isObjectCrashing(SlaveState.class)) {
                        try {
                            aliases = SlaveState.keyMapping;
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(SlaveState.class, e);
                            aliases = null;
                        }
                    } else {
                        aliases = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (aliases != null && aliases.containsKey(entry.getKey())) {
                            key = (String) aliases.get(entry.getKey());
                            // A key mapped to null invalidates the whole set rather than dropping
                            // one tensor.
                            if (key == null) {
                                break invalid;
                            }
                        }
                        // Two source keys that map to the same name collapse, and the later entry
                        // in iteration order wins.
                        mapped.put(key, entry.getValue());
                    }
                    break remap;
                }
            }
            mapped = null;
        }
        SlaveState slaveState;
        if (mapped != null) {
            try {
                // Any exception from the constructor is treated the same as no weights: nothing is
                // dispatched.
                slaveState = new SlaveState(mapped);
            } catch (Exception e) {
                slaveState = null;
            }
        } else {
            slaveState = null;
        }
        if (slaveState != null) {
            for (RuleRegistry.SlaveHandler slaveHandler : (List<RuleRegistry.SlaveHandler>) slaves) {
                // The rule file name joins the handler's name, an underscore, its version and a
                // "_rule" suffix, inside the RuleFiles directory.
                String slaveRuleFileName = StringHelper.build(
                        new StringBuilder().append(slaveHandler.name).append('_'), slaveHandler.version, "_rule");
                DispatchCallback dispatchCallback = new DispatchCallback(5, slaveHandler, slaveState);
                File ruleFile = new File(RuleFiles.getDirectory(), slaveRuleFileName);
                String url = slaveHandler.url;
                // Only a handler with a URL and no local file goes through ConnectivityTracker
                // with the same callback; otherwise the callback is invoked at once, even if the
                // file does not exist.
                if (url != null && !ruleFile.exists()) {
                    new ConnectivityTracker(url, ruleFile, dispatchCallback).execute(new String[0]);
                    continue;
                }
                dispatchCallback.onFileReady(ruleFile);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TextToImageFragment fragment = (TextToImageFragment) this.target;
        // Positions beyond the adapter's data are ignored, so a stale click after the list shrinks
        // does nothing.
        if (fragment.getCanvasSizeAdapter().data.size() > position) {
            fragment.selectedCanvasSize = fragment.getCanvasSizeAdapter().data.get(position);
            Iterator<CanvasSizeEntity> iterator = fragment.getCanvasSizeAdapter().data.iterator();
            int index = 0;
            // Clears every selected flag and refreshes each row it changed, so at most one entry
            // stays selected afterwards.
            while (iterator.hasNext()) {
                CanvasSizeEntity entity = (CanvasSizeEntity) iterator.next();
                if (entity.isSelect()) {
                    entity.setSelect(false);
                    fragment.getCanvasSizeAdapter().notifyItemChanged(index);
                }
                index++;
            }
            CanvasSizeEntity selected = fragment.selectedCanvasSize;
            if (selected != null) {
                selected.setSelect(true);
            }
            // The clicked row is refreshed after the loop because the loop only refreshes rows
            // that were selected before.
            fragment.getCanvasSizeAdapter().notifyItemChanged(position);
            fragment.updateConfirmEnabled();
        }
    }

    @Override
    public String attach(CallbackRegistry.Completer completer) {
        switch (this.kind) {
            case 0:
                ((FocusResultWaiter) this.target).completer = completer;
                return "waitFor3AResult";
            default:
                ((CaptureTracker) this.target).completer = completer;
                return "CaptureCompleteFuture";
        }
    }

    @Override
    public void onResult(Object result, Throwable error) {
        // The result is cast to a List before the error check, and the DispatchRunnable is posted
        // even when an error occurred.
        ResultHandler queryResult = (ResultHandler) this.target;
        List historyList = (List) result;
        if (error != null) {
            error.printStackTrace();
        }
        // Hands the list and handler to the main thread, so the handler's work runs there, not on
        // the calling thread.
        MainThread.post(new DispatchRunnable(14, queryResult, historyList));
    }

    @Override
    public CornerSize apply(CornerSize measure) {
        RectF bounds = (RectF) this.target;
        // Relative sizes pass through; any other size becomes a fraction of the shorter side, e.g.
        // 8 on a 100 by 40 rectangle gives 8 / 40 = 0.2.
        return measure instanceof RelativeCornerSize
                ? (RelativeCornerSize) measure
                : new RelativeCornerSize(measure.getCornerSize(bounds) / Math.min(bounds.width(), bounds.height()));
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        switch (this.kind) {
            case 0: {
                ProcessorPipeline pipeline = (ProcessorPipeline) this.target;
                // The frame is acquired before submission so the source can supply the next image.
                ImageFrame imageFrame = imageSource.acquireNextImage();
                try {
                    pipeline.executor.execute(new CancellableRunnable(4, pipeline, imageFrame));
                } catch (RejectedExecutionException e) {
                    Logger.log("CaptureProcessorPipeline",
                            "The executor for post-processing might have been shutting down or terminated!");
                    // A rejected task never runs, so the frame is closed here instead.
                    imageFrame.close();
                }
                return;
            }
            default: {
                CountingImageReader reader = (CountingImageReader) this.target;
                // Only the counter update holds the reader's lock; handleImage runs after it is
                // released.
                synchronized (reader.lock) {
                    reader.imageCount++;
                }
                reader.handleImage(imageSource);
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.SpecialEffectsController.Operation) this.target).cancel();
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is ignored; completion of any kind just logs the stored intent.
        IntentLogger.log((Intent) this.target);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value is expected to be a TopicSync, used together with the
        // FirebaseMessaging target.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSync topicSync = (TopicSync) obj;
        FirebaseMessaging.AutoInit autoInit = firebaseMessaging.g;
        boolean enabled;
        // A non-null Boolean held on the auto-init object decides; when it is null, the app
        // container's data-collection config supplies the value, read under that config's lock.
        synchronized (autoInit) {
            autoInit.a();
            Boolean explicit = autoInit.c;
            if (explicit != null) {
                enabled = explicit;
            } else {
                AppContainer app = autoInit.this$0.a;
                app.checkActive();
                DataCollectionConfig config = app.dataCollection.get();
                synchronized (config) {
                    enabled = config.enabled;
                }
            }
        }
        // A sync starts only when auto-init is enabled, the store has a queued entry, and no sync
        // is already running.
        if (enabled && topicSync.store.peek() != null) {
            boolean syncing;
            synchronized (topicSync) {
                syncing = topicSync.syncing;
            }
            // The syncing flag is read under the TopicSync lock but startSync is called after it
            // is released.
            if (!syncing) {
                topicSync.startSync(0L);
            }
        }
    }

    @Override
    public Object getValue() {
        // Produces a fresh value on each call; nothing is cached here.
        return ((ValueProducer) this.target).produce();
    }

    @Override
    public void onCall(Object data) {
        // Passes the preview fragment and the data, cast to an int array, to the picture
        // selector's static helper.
        com.luck.picture.lib.PictureSelectorLambdas.t((PictureSelectorPreviewFragment) this.target, (int[]) data);
    }
}
