// Stand-in for Fragmentation's loadRootFragment action (not served here): shows the root screen in R.id.flContainerView.
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ShowRootTask implements Runnable {
    public final TransactionDelegate delegate;
    public final Fragment fragment;
    public final FragmentManager fm;

    public ShowRootTask(TransactionDelegate delegate, Fragment fragment, FragmentManager fm) {
        this.delegate = delegate;
        this.fragment = fragment;
        this.fm = fm;
    }

    @Override
    public void run() {
        delegate.loadRoot(fm, fragment);
    }
}
