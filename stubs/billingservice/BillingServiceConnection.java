// Stand-in for Google Play Billing's service connection (the Play billing service can't be reached here): holds the state listener.
package billingservice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public Object listener;
    public boolean disconnected;

    public BillingServiceConnection(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
