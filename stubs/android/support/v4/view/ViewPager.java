// Stand-in for the support library's ViewPager (SmartRefreshLayout 2.1.0 is built on the support library, AndroidX is served here): a type SmartRefreshLayout tests views for.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }
}
