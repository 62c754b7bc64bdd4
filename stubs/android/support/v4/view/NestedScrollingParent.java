// Stand-in for the support library's NestedScrollingParent (SmartRefreshLayout 2.1.0 is built on the support library, AndroidX is served here): the type SmartRefreshLayout implements.
package android.support.v4.view;

public interface NestedScrollingParent {
}
