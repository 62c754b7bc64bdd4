/*
 * Routes callbacks from several unrelated interfaces through one object whose two stored
 * references, owner and argument, are cast to whatever types the invoked method expects. onCall
 * and attachCompleter branch on kind, while perform, onComplete and onItemClick ignore it and
 * assume one fixed pairing of types. Each instance must therefore be built with owner and argument
 * matching the method that will be triggered on it, or the casts fail at call time. The
 * attachCompleter branches hand a completer on to a camera surface or initialization step and
 * return a string describing the operation.
 */
package app.camera;

import androidx.camera.view.TextureViewImplementation;
import androidx.camera.lifecycle.InitializeCameraXCallback;
import androidx.camera.lifecycle.InitializeCameraXStep;
import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.adapter.SexListAdapter;
import app.avatar.step.AvatarToImageFragment;
import app.binding.AvatarToImageBinding;
import app.listener.AvatarAdapterBase;
import concurrent.CallbackRegistry;
import consumers.CompleterConsumer;
import futures.ChainedFuture;
import futures.FutureUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import messaging.IntentHandler;
import support.Checks;
import sync.ResponseListener;
import transport.RequestContext;
import upload.SessionHolder;

import com.dy.android.monet.avatar2image.entity.SexEntity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Shared callback; {@code kind} selects the behaviour where one interface serves several cases. */
public final class ActionCallback implements CallbackRegistry.Registrar, OnItemClickListener, ResponseListener.Action, OnCompleteListener, OnCallbackListener {
    /**
     * Read only by onCall and attachCompleter; 6 picks a branch in onCall, 0 and 1 pick branches
     * in attachCompleter, and any other value falls to each switch's default.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    /**
     * Stores parentSelector as owner and okToTalkToUs as argument without checks, so a null is
     * accepted here and only surfaces when a method dereferences it.
     */
    public ActionCallback(int kind, Object parentSelector, Object okToTalkToUs) {
        this.kind = kind;
        this.argument = okToTalkToUs;
        this.owner = parentSelector;
    }

    @Override
    public final void onCall(Object arg) {
        // Kind 6 treats owner as the preview fragment and argument as the media and passes arg on
        // as a String; every other kind treats owner as the media and argument as a listener and
        // passes arg on as a MediaExtraInfo.
        switch (kind) {
            case 6 -> {
                PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) owner;
                LocalMedia media = (LocalMedia) argument;

                com.luck.picture.lib.PictureSelectorLambdas.z(fragment, media, (String) arg);
            }
            default -> {
                LocalMedia media = (LocalMedia) owner;
                OnCallbackListener listener = (OnCallbackListener) argument;

                com.luck.picture.lib.PictureSelectorLambdas.x(media, listener, (MediaExtraInfo) arg);
            }
        }
    }

    @Override
    public final Object perform() {
        // Returns the event queue's hasQueued answer for this request unchanged.
        SessionHolder holder = (SessionHolder) owner;
        RequestContext request = (RequestContext) argument;

        return holder.eventQueue.hasQueued(request);
    }

    @Override
    public final String attachCompleter(CallbackRegistry.Completer completer) {
        switch (kind) {
            case 0 -> {
                AtomicReference reference = (AtomicReference) owner;
                String tag = (String) argument;
                // Publishes the completer through the shared reference so code holding the same
                // AtomicReference can complete it later; for example tag "Preview" returns
                // "Preview-Surface".
                reference.set(completer);
                return tag + "-Surface";
            }
            case 1 -> {
                ProcessCameraProvider provider = (ProcessCameraProvider) owner;
                CameraRuntime runtime = (CameraRuntime) argument;
                // The initialization step is chained after ChainedFuture.of(provider.c) and the
                // completer is handed to InitializeCameraXCallback with the runtime, all inside
                // the synchronized block, so the completer's outcome follows that chain.
                synchronized (provider.a) {
                    FutureUtils.addCallback(
                            ChainedFuture.of(provider.c).thenAsync(new InitializeCameraXStep(runtime), Checks.inlineExecutor()),
                            new InitializeCameraXCallback(runtime, completer), Checks.inlineExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            default -> {
                TextureViewImplementation view = (TextureViewImplementation) owner;
                Surface surface = (Surface) argument;
                view.getClass();
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.");
                // CompleterConsumer mode 1 wraps the completer so whatever provideSurface delivers
                // reaches it.
                view.h.provideSurface(surface, Checks.inlineExecutor(), new CompleterConsumer(completer, 1));
                // The returned string embeds the toString of the pending request and of the
                // surface.
                return "provideSurface[request=" + view.h + " surface=" + surface + "]";
            }
        }
    }

    @Override
    public final void onComplete(Task p1) {
        IntentHandler handler = (IntentHandler) owner;
        Intent data = (Intent) argument;

        // The task's outcome is not inspected, so the intent is finished whether the task
        // succeeded, failed or was cancelled.
        handler.finishIntent(data);
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SexListAdapter sexAdapter = (SexListAdapter) owner;
        AvatarToImageFragment fragment = (AvatarToImageFragment) argument;

        // Positions at or past the end of the data list are ignored, so nothing changes for such a
        // click.
        if (sexAdapter.data.size() > position) {
            // The choice is stored first; the loop below then clears every flag, including any
            // already on the chosen entry, before it is set again.
            fragment.selectedSex = sexAdapter.data.get(position);
            // clear the previous selection
            Iterator<SexEntity> iterator = sexAdapter.data.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards the int counter against wrapping once more than Integer.MAX_VALUE entries
                // have been visited.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SexEntity entity = (SexEntity) item;
                // Only rows whose flag actually changes are redrawn.
                if (entity.isSelect()) {
                    entity.setSelect(false);
                    sexAdapter.notifyItemChanged(index);
                }
                index = nextIndex;
            }
            SexEntity selected = fragment.selectedSex;
            // selectedSex was just read from the list, so it is null only if the list holds null
            // at that position.
            if (selected != null) {
                selected.setSelect(true);
            }
            // The clicked row is redrawn in all cases, since its flag was just turned on.
            sexAdapter.notifyItemChanged(position);
            ImageView confirmView = null;
            // When the binding or its ivBgNext view is null the method returns without touching
            // any confirm view.
            AvatarToImageBinding binding = (AvatarToImageBinding) fragment.binding;
            if (binding != null) {
                confirmView = binding.ivBgNext;
            }
            if (confirmView == null) {
                return;
            }
            // Once any entry is chosen ivBgNext is marked selected; nothing in this method clears
            // it again.
            confirmView.setSelected(true);
        }
    }
}
