/*
 * Two-argument callback for launching the payment flow: response code 0 only writes a
 * warning-level log line. Any other code is logged as a "launchPay_1.1" event carrying the code
 * and the debug message.
 */
package app.pay;

import kotlin.Unit;

import android.util.Log;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LaunchPayHandler extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final LaunchPayHandler instance = new LaunchPayHandler();

    public LaunchPayHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int responseCode = ((Number) o).intValue();
        String debugMessage = (String) o2;
        if (responseCode == 0) {
            Log.w("GooglePayManager", "拉起支付弹窗成功");
        } else {
            GooglePayManager.logEvent$default(GooglePayManager.INSTANCE, "launchPay_1.1", String.valueOf(responseCode), debugMessage, false, 18);
        }
        return Unit.INSTANCE;
    }
}
