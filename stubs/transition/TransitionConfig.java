// Stand-in for Fragmentation's FragmentationBuilder settings (not served here): the animations every started screen uses.
package transition;

public final class TransitionConfig {
    // Set once at start-up; null means screens change without animation
    public static TransitionConfig current;

    // Stack view mode (0 = none); the stand-in draws no stack view
    public final int mode;
    // Fragmentation's debug switch; the stand-in has no debug checks
    public final boolean animated;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public TransitionConfig(Builder builder) {
        this.mode = builder.mode;
        this.animated = builder.animated;
        this.enterAnim = builder.enterAnim;
        this.exitAnim = builder.exitAnim;
        this.popEnterAnim = builder.popEnterAnim;
        this.popExitAnim = builder.popExitAnim;
    }

    public static final class Builder {
        public int mode;
        public boolean animated;
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;
    }
}
