package app.avatar.step;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread queue of the avatar wizard.
 */
public final class AvatarTasks {
    public static final Handler queue = new Handler(Looper.getMainLooper());

    private AvatarTasks() {
    }
}
