/*
 * Runnable for one reconnect attempt. It carries the caller's source tag, a reason and a showToast
 * flag, which are all passed to logEvent before GooglePayManager.reconnect() is called.
 */
package app.pay;

import android.util.Log;

public final class RetryConnectRunnable implements Runnable {
    public final String from;
    public final String reason;
    public final boolean showToast;

    public RetryConnectRunnable(String from, String reason, boolean showToast) {
        this.from = from;
        this.reason = reason;
        this.showToast = showToast;
    }

    @Override
    public final void run() {
        String from = this.from;
        String reason = this.reason;
        boolean showToast = this.showToast;
        // The decrement comes before logging, so the logged count is the value after it: a
        // retryCount of 3 is logged as 2.
        GooglePayManager.retryCount--;
        Log.e("GooglePayManager", "google服务重连");
        GooglePayManager manager = GooglePayManager.INSTANCE;
        GooglePayManager.logEvent$default(manager, "google服务重连", from, reason + " 重连第 " + GooglePayManager.retryCount + " 次", showToast, 2);
        manager.reconnect();
    }
}
