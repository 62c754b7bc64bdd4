// Stand-in for android-startup's Startup interface (not served here): one startup task.
package ad;

import android.content.Context;

public interface b_2<T> {

    T create(Context context);

    boolean callCreateOnMainThread();

    boolean waitOnMainThread();
}
