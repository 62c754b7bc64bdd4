package res;

import com.dy.android.monet.R;

/**
 * The app's styleable attribute sets.
 */
public final class Styleables {
    public static final int[] CodeEditView = R.styleable.CodeEditView;
}
