/*
 * Routes callbacks from unrelated sources to one delegate object: a billing product query, an
 * event-store database step, a style list click, a session-update completer, a stored-object query
 * result, a task completion and a scroll change. Each method casts delegate to the one type it
 * expects, so an instance serves only the callback that matches the object it was built with, and
 * any other call fails with ClassCastException.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.dy.android.monet.image2image.entity.ArtStyleEntity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.twitter.sdk.android.tweetcomposer.ComposerView;
import com.twitter.sdk.android.tweetcomposer.internal.util.ObservableScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.image2image.ImageToImageFragment;
import billing.BillingManager;
import camera.CameraEvents;
import checks.NullChecks;
import concurrent.FutureAdapter;
import encoding.StoreFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import persistence.EventStore;
import runnables.CompleterTask;
import store.ResultDelivery;
import threading.MainThread;
import transaction.CompletionCallback;

public final class CallbackRouter implements FutureAdapter.Resolver, CameraEvents.Listener, CompletionCallback, OnItemClickListener, EventStore.Operation, OnCompleteListener, ObservableScrollView.ScrollViewListener {
    /**
     * Set once by the constructor; its runtime type decides which method below can be used on this
     * instance.
     */
    public final Object delegate;

    /**
     * Caches each product by id only when the result's a field is 0 and the list is not empty, but
     * invokes the callback with a, b and the list size in every case.
     */
    public final void cacheProductDetails(BillingResult result, ArrayList list) {
        Function3 callback = (Function3) delegate;
        BillingManager cacheOwner = BillingManager.INSTANCE;
        NullChecks.checkParameter(callback, "$callback");
        NullChecks.checkParameter(result, "billingResult");
        if (result.a == 0 && !list.isEmpty()) {
            for (ProductDetails details : (ArrayList<ProductDetails>) list) {
                ConcurrentHashMap<String, ProductDetails> cache = BillingManager.productDetailsCache;
                String productId = details.c;
                NullChecks.checkExpression(productId, "it.productId");
                // A repeated id overwrites the earlier entry, so the last product in the list
                // wins.
                cache.put(productId, details);
            }
        }
        callback.invoke(result.a, result.b, list.size());
    }

    /**
     * First empties log_event_dropped, then sets last_metrics_upload_ms on every row of
     * global_log_event_state to the owner's clock time, and returns null.
     */
    @Override
    public final Object apply(Object input) {
        EventStore owner = (EventStore) delegate;
        SQLiteDatabase db = (SQLiteDatabase) input;
        StoreFormat metrics = EventStore.DEFAULT_FORMAT;
        owner.getClass();
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + owner.clock.getTime()).execute();
        return null;
    }

    /**
     * Ignores positions at or past the data size. Otherwise it clears every selected flag with a
     * refresh for each such row, selects the clicked style, refreshes its row and lets the
     * fragment update. Example: with row 0 selected, a click at 2 refreshes rows 0 and 2.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter avatarAdapter, View view, int position) {
        ImageToImageFragment fragment = (ImageToImageFragment) delegate;
        NullChecks.checkParameter(fragment, "this$0");
        NullChecks.checkParameter(view, "<anonymous parameter 1>");
        if (fragment.getAdapter().data.size() > position) {
            fragment.selectedStyle = fragment.getAdapter().data.get(position);
            Iterator<ArtStyleEntity> iterator = fragment.getAdapter().data.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Stops the counter from wrapping past Integer.MAX_VALUE into negative values.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ArtStyleEntity entity = (ArtStyleEntity) item;
                if (entity.isSelect()) {
                    entity.setSelect(false);
                    fragment.getAdapter().notifyItemChanged(index);
                }
                index = nextIndex;
            }
            ArtStyleEntity selected = fragment.selectedStyle;
            if (selected != null) {
                selected.setSelect(true);
            }
            fragment.getAdapter().notifyItemChanged(position);
            fragment.updateSelectedState();
        }
    }

    /**
     * Hands the completer to a task run on the owner's executor and returns a fixed label string.
     */
    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        SessionController owner = (SessionController) delegate;
        owner.getClass();
        CompleterTask runnable = new CompleterTask(1, owner, completer);
        owner.executor.execute(runnable);
        return "updateSessionConfigAsync";
    }

    /**
     * Prints any error, logs the list size or null, and posts the list to the main thread even
     * when there is an error. Example log: getAll result=3 , error=null.
     */
    @Override
    public final void onFinished(Object result, Throwable error) {
        Function1 callback = (Function1) delegate;
        List list = (List) result;
        NullChecks.checkParameter(callback, "$queryResult");
        if (error != null) {
            error.printStackTrace();
        }
        Log.i("ObjectBox", "getAll result=" + String.valueOf(list != null ? Integer.valueOf(list.size()) : null) + " , error=" + error);
        MainThread.post(new ResultDelivery(callback, list, 0));
    }

    /**
     * Passing false lets an already running scheduled action finish rather than being interrupted.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) delegate).cancel(false);
    }

    public CallbackRouter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onScrollChanged(int scrollY) {
        ComposerView.c((ComposerView) delegate, scrollY);
    }
}
