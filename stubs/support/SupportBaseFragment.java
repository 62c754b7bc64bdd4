// Stand-in for Fragmentation's SupportFragment (not served here): a screen that starts and pops screens in the activity's container and is told when it becomes visible.
package support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import navigation.TransactionDelegate;

/**
 * onVisible runs when the screen is resumed and not hidden, onInvisible when it is paused or
 * hidden by a screen started over it.
 */
public abstract class SupportBaseFragment extends Fragment {
    public boolean supportVisible;

    public void onVisible() {
    }

    public void onInvisible() {
    }

    /**
     * Arguments handed to a screen that is already shown; the stand-in never reuses a screen.
     */
    public void onNewBundle(Bundle args) {
    }

    /**
     * True when the screen consumed the back press.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (supportVisible != visible) {
            supportVisible = visible;
            if (visible) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    public TransactionDelegate delegate() {
        FragmentActivity activity = requireActivity();
        return activity instanceof SupportBaseActivity
                ? ((SupportBaseActivity) activity).navigator.delegate : new TransactionDelegate();
    }

    /**
     * Starts the screen over this one, which is hidden until the new one is popped.
     */
    public void start(Fragment to) {
        delegate().start(requireActivity().getSupportFragmentManager(), to, true);
    }

    public void startFragment(Fragment to) {
        start(to);
    }

    // start under its obfuscated name
    public void m(Fragment to) {
        start(to);
    }

    /**
     * Shows the screen over this one without hiding this one.
     */
    public void showFragment(Fragment to) {
        delegate().start(requireActivity().getSupportFragmentManager(), to, false);
    }

    /**
     * Pops the screens above the first one of the target class, then starts the given screen.
     */
    public void startWithPopTo(Fragment to, Class<?> target) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        TransactionDelegate delegate = delegate();
        while (!target.isInstance(delegate.topFragment(fm)) && delegate.pop(fm)) {
            // one screen popped
        }
        delegate.start(fm, to, true);
    }

    /**
     * Pops the top screen (this one), then starts the given screen.
     */
    public void startWithPop(Fragment to) {
        TransactionDelegate delegate = delegate();
        FragmentActivity activity = requireActivity();
        delegate.pop(activity.getSupportFragmentManager());
        delegate.start(activity.getSupportFragmentManager(), to, true);
    }

    /**
     * Pops the top screen (this one); a screen it has just started is queued and follows.
     */
    public void pop() {
        onFragmentPop();
    }

    public void onFragmentPop() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            delegate().pop(activity.getSupportFragmentManager());
        }
    }
}
