package pay;

import app.pay.GooglePayManager;

/**
 * A purchase that could not start: reported (shown when showToast is set) and the billing
 * connection tried again.
 */
public final class PayFailureTask implements Runnable {
    public final String from;
    public final String reason;
    public final boolean showToast;

    public PayFailureTask(String from, String reason, boolean showToast) {
        this.from = from;
        this.reason = reason;
        this.showToast = showToast;
    }

    @Override
    public void run() {
        GooglePayManager.INSTANCE.logEvent(from, "-1", reason, showToast);
        GooglePayManager.INSTANCE.reconnect();
    }
}
