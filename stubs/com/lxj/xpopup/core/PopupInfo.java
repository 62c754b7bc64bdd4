// Stand-in for XPopup's PopupInfo (not served here): the options a popup is shown with, under the field names the app sets.
package com.lxj.xpopup.core;

/**
 * Options of one popup. A popup without options uses a new PopupInfo, so these are the defaults.
 */
public final class PopupInfo {
    // Back press dismisses the popup
    public boolean a = true;
    // A touch outside the content dismisses the popup
    public boolean b = true;
    // Dismissing destroys the popup, so it can not be shown again
    public boolean l;
}
