// Stand-in for the support library's NestedScrollingChildHelper (SmartRefreshLayout 2.1.0 is built on the support library, AndroidX is served here): AndroidX's helper under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
