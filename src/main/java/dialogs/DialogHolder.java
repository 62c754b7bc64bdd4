package dialogs;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Holds a shown popup so a close button can dismiss it.
 */
public final class DialogHolder {
    public static final int DEFAULT_FLAG = 0;
    public BasePopupView popup;

    public final void close() {
        if (popup != null) {
            popup.b();
        }
    }
}
