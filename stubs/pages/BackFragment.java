// Stand-in for Fragmentation's plain SupportFragment page (not served here): a screen whose back button pops it.
package pages;

import support.SupportBaseFragment;

public abstract class BackFragment extends SupportBaseFragment {
    public static final int DEFAULT_FLAG = 0;
}
