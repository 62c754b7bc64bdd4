// Stand-in for Fragmentation's TransactionDelegate (not served here): the fragment transactions behind start/pop, on the activity's container; each start is queued behind the screen change that runs.
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ThreadUtils;
import com.dy.android.monet.R;

import java.util.List;

import transition.TransitionConfig;

/**
 * Screens are fragments in R.id.flContainerView: the root without a back stack entry, every
 * started screen with one, so back pops the top screen.
 */
public final class TransactionDelegate {
    public static final int CONTAINER_ID = R.id.flContainerView;

    /**
     * Posts the task to the main thread, behind the screen changes queued before it. Nothing runs
     * once the manager is destroyed.
     */
    public void enqueue(FragmentManager fm, Runnable task) {
        ThreadUtils.getMainHandler().post(() -> {
            if (!fm.isDestroyed()) {
                task.run();
            }
        });
    }

    /**
     * Puts the root screen into the container; a root already there is kept.
     */
    public void loadRoot(FragmentManager fm, Fragment root) {
        if (root.isAdded() || fm.isStateSaved()) {
            return;
        }
        fm.beginTransaction().setReorderingAllowed(true)
                .replace(CONTAINER_ID, root, root.getClass().getName())
                .commitNow();
    }

    /**
     * Adds the screen on top, hiding the screens below when hideBelow is set. It is queued behind
     * the screen change that is running (a pop the caller's screen makes after starting it comes
     * first).
     */
    public void start(FragmentManager fm, Fragment to, boolean hideBelow) {
        enqueue(fm, () -> {
            if (fm.isStateSaved()) {
                return;
            }
            FragmentTransaction ft = fm.beginTransaction().setReorderingAllowed(true);
            TransitionConfig config = TransitionConfig.current;
            if (config != null) {
                ft.setCustomAnimations(config.enterAnim, config.exitAnim, config.popEnterAnim, config.popExitAnim);
            }
            if (hideBelow) {
                for (Fragment below : fm.getFragments()) {
                    if (below.getId() == CONTAINER_ID && !below.isHidden()) {
                        ft.hide(below);
                    }
                }
            }
            String tag = to.getClass().getName();
            ft.add(CONTAINER_ID, to, tag).addToBackStack(tag).commit();
            fm.executePendingTransactions();
        });
    }

    /**
     * Removes the top screen; the root stays. Returns whether a screen was removed.
     */
    public boolean pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0 || fm.isStateSaved()) {
            return false;
        }
        return fm.popBackStackImmediate();
    }

    /**
     * The screen on top: the last shown fragment in the container, or null.
     */
    public Fragment topFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.getId() == CONTAINER_ID && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
