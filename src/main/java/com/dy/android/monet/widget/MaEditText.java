/*
 * Sends the text menu's paste actions to a listener set by the caller instead of inserting the
 * clip, so the field's own text is left as it was. With no listener set, paste works as in a plain
 * EditText.
 */
package com.dy.android.monet.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EditText whose paste goes to a listener instead of being inserted, so the caller can replace
 * the whole text with the pasted one.
 */
public final class MaEditText extends AppCompatEditText {
    private Function1<? super String, Unit> pasteListener;

    public MaEditText(Context context) {
        super(context);
    }

    public MaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPasteListener(Function1<? super String, Unit> listener) {
        this.pasteListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Both ordinary paste and paste-as-plain-text are taken over; cut, copy and every other
        // item go to the superclass.
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && pasteListener != null) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            // An empty or missing clip calls no listener but still returns true, so the paste is
            // used up and nothing is inserted.
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence text = clip.getItemAt(0).coerceToText(getContext());
                // coerceToText also turns a URI or intent item into text; a null result reaches
                // the listener as an empty string, never as null.
                pasteListener.invoke(text != null ? text.toString() : "");
            }
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
