// Stand-in for the support library's CoordinatorLayout (SmartRefreshLayout 2.1.0 is built on the support library, AndroidX is served here): a type SmartRefreshLayout tests its parent for.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
