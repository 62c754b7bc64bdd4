/*
 * Implements several unrelated callback interfaces in one class, storing an owner and an argument
 * that each method casts to its own expected types. Only perform branches on mode; the item click,
 * completer, continuation and long-click methods ignore it, so an instance must be built with
 * objects matching the one method that will be invoked. The cases cover session event queue work,
 * opening profile images in a viewer, publishing a completer, retrying an intent when a task
 * reports 402, and forwarding a gallery long press.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.AvatarAdapterBase;
import app.profile.GalleryTabItemAdapter;
import app.runtime.TaskDispatcher;
import concurrent.CallbackRegistry;
import dispatch.SyncExecutor;
import events.DropRecord;
import ui.profile.gallery.ProfileGalleryImageProvider;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import messaging.IntentDispatcher;
import platform.SdkLevel;
import sync.ResponseListener;
import transport.RequestContext;
import upload.SessionHolder;

import com.dy.android.monet.profile.entity.DataProfile;
import com.dy.android.monet.profile.entity.ProfileImageEntity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** Shared callback; {@code mode} selects the behaviour where one interface serves several cases. */
public final class MultiCallback implements CallbackRegistry.Registrar, OnItemClickListener, ResponseListener.Action,
        Continuation, PreviewGalleryAdapter.OnItemLongClickListener {
    public final int mode;
    public final Object owner;
    public final Object argument;

    public MultiCallback(int mode, Object owner,Object argument) {
        this.mode = mode;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object perform() {
        // Mode 2 returns what the event queue loads for the request; any other mode records drops
        // and returns null.
        switch (mode) {
            case 2: {
                SessionHolder session = (SessionHolder) owner;
                RequestContext request = (RequestContext) argument;

                return session.eventQueue.loadQueued(request);
            }
            default: {
                // reports every entry of the map as dropped with an invalid payload
                SessionHolder session = (SessionHolder) owner;
                Map map = (Map) argument;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each value must be an Integer and is widened to long; for example an entry
                    // "a" to 3 records 3 drops for key "a" with the INVALID_PAYLOD reason.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropRecord.Reason reason = DropRecord.Reason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    session.eventLog.recordDropped(count, reason, key);
                }
                return null;
            }
        }
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        AvatarAdapterBase galleryAdapter = (ProfileGalleryImageProvider) owner;
        GalleryTabItemAdapter holder = (GalleryTabItemAdapter) argument;
        // Out-of-range positions open nothing.
        if (galleryAdapter.data.size() > position) {
            DataProfile profile = (DataProfile) galleryAdapter.data.get(position);
            Collection images = profile.getImages();
            // Profiles with a null or empty image collection open nothing.
            if (images != null && !images.isEmpty()) {
                ArrayList list = new ArrayList<>();
                for (ProfileImageEntity entity : profile.getImages()) {
                    String imageUrl = entity.getImage_url();
                    // Null or empty URLs are skipped, so the viewer receives an empty list when no
                    // image has a URL.
                    if (imageUrl != null && imageUrl.length() != 0) {
                        list.add(entity.getImage_url());
                    }
                }
                // The viewer is started from the holder's context.
                app.imagepreview.ImageViewerActivity.open(holder.getContext(), list);
            }
        }
    }

    @Override
    public final String attachCompleter(CallbackRegistry.Completer completer) {
        AtomicReference reference = (AtomicReference) owner;
        String tag = (String) argument;
        // Same publish-and-tag pattern as ActionCallback kind 0 with a different suffix; for
        // example tag "job" returns "job-status".
        reference.set(completer);
        return tag + "-status";
    }

    @Override
    public final Object then(Task task) {
        // The task result must be an Integer; on older platforms or any status other than 402 the
        // original task is returned unchanged, otherwise the task from bindAndSend, continued on
        // SyncExecutor(1) with TaskDispatcher(11), takes its place.
        Context context = (Context) owner;
        Intent intent = (Intent) argument;

        // status 402: retry by binding to the service
        return SdkLevel.isNewPlatform() && ((Integer) task.getResult()).intValue() == 402
                ? IntentDispatcher.bindAndSend(context, intent).continueWith(new SyncExecutor(1), new TaskDispatcher(11))
                : task;
    }

    @Override
    public final void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view) {
        PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) owner;
        androidx.recyclerview.widget.ItemTouchHelper helper = (androidx.recyclerview.widget.ItemTouchHelper) argument;

        // Passes the fragment and touch helper on together with the holder, position and view
        // exactly as received.
        com.luck.picture.lib.PictureSelectorLambdas.q(fragment, helper, viewHolder, position, view);
    }

}
