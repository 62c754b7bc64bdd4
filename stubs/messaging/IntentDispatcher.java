// Stand-in for Firebase messaging's WithinAppServiceConnection sender (not served here): there is no messaging service to bind, so the send fails.
package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class IntentDispatcher {
    private IntentDispatcher() {
    }

    public static Task<Integer> bindAndSend(Context context, Intent intent) {
        return Task.forException(new IllegalStateException("No messaging service"));
    }
}
