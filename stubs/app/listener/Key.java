// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseProviderMultiAdapter under the made-up name the app's row listeners use.
package app.listener;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

public abstract class Key<T> extends BaseProviderMultiAdapter<T> {
}
