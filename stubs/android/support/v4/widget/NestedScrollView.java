// Stand-in for the support library's NestedScrollView (SmartRefreshLayout 2.1.0 is built on the support library, AndroidX is served here): a type SmartRefreshLayout tests views for.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }
}
