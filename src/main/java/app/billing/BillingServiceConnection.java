/*
 * Receives the binding to the billing service. On connect, it turns the IBinder into the billing
 * service interface by calling the Stub's asInterface through reflection, then stores the result
 * in BillingHolder.service for other code to use. On disconnect, it only checks the name, so the
 * stored service stays in place.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.internal.CrashShieldHandler;

import runtime.IntrinsicsKt;

import sdk.ExecutorHolder;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        IntrinsicsKt.checkNotNullParameter(name, "name");
        IntrinsicsKt.checkNotNullParameter(service, "service");
        BillingHolder holder = BillingHolder.instance;
        ReflectionUtils utils = ReflectionUtils.instance;
        Context context = ExecutorHolder.get();
        boolean disabled = CrashShieldHandler.isObjectCrashing(ReflectionUtils.class);
        Object billingService = null;
        // If ReflectionUtils is disabled or the reflective call throws, billingService stays null,
        // and null is written over any service stored earlier.
        if (!disabled) {
            try {
                // Turns the binder into the billing service interface via its Stub, by reflection
                Object[] args = {service};
                billingService = ReflectionUtils.instance.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(ReflectionUtils.class, e);
            }
        }
        BillingHolder.service = billingService;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        IntrinsicsKt.checkNotNullParameter(name, "name");
    }
}
