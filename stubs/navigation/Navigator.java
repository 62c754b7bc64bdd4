// Stand-in for Fragmentation's SupportActivityDelegate (not served here): the activity's navigation state.
package navigation;

import androidx.fragment.app.FragmentActivity;

public final class Navigator {
    public final FragmentActivity activity;
    public final TransactionDelegate delegate;

    public Navigator(FragmentActivity activity) {
        this.activity = activity;
        this.delegate = new TransactionDelegate();
    }
}
