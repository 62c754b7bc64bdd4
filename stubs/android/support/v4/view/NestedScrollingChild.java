// Stand-in for the support library's NestedScrollingChild (SmartRefreshLayout 2.1.0 is built on the support library, AndroidX is served here): a type SmartRefreshLayout tests views for.
package android.support.v4.view;

public interface NestedScrollingChild {
}
