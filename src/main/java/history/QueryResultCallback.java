package history;

import threading.Threads;

import box.ResultCallback;

import function.CancellableRunnable;

import update.HistoryUpdateRunnable;

import java.util.List;

/**
 * Hands a history query result to the main thread.
 */
public final class QueryResultCallback implements ResultCallback {
    public final CancellableRunnable queryResult;

    public QueryResultCallback(CancellableRunnable queryResult) {
        this.queryResult = queryResult;
    }

    @Override
    public void onResult(Object result, Throwable error) {
        // On error the result may be null; the error is only printed and an update is still
        // posted.
        List res = (List) result;
        CancellableRunnable queryResult = this.queryResult;
        if (error != null) {
            error.printStackTrace();
        }

        // Delivery always happens on the main thread, whatever thread the result came in on.
        Threads.runOnMainThread(new HistoryUpdateRunnable(queryResult, res, 1));
    }
}
