// Stand-in for Material's clear-text end icon delegate (package-private there, so unreachable from here): the edit text it clears and its icon refresh.
package search;

import android.widget.EditText;

public class ViewHolderBinding {
    public EditText editText;

    /** The icon follows the text: nothing to redraw in the stand-in. */
    public void onTextCleared() {
    }
}
