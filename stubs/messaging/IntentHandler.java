// Stand-in for Firebase messaging's EnhancedIntentService (not served here): told when an intent is done.
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void finishIntent(Intent intent);
}
