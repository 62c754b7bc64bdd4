// Stand-in for an SDK's broadcast receiver base under a made-up name (only registered through CompatUtils).
package broadcast;

import android.content.BroadcastReceiver;

public abstract class AppReceiver extends BroadcastReceiver {
}
