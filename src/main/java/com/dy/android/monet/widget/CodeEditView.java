/*
 * Shows a row of boxed digit cells backed by one nearly invisible numeric EditText: the EditText
 * takes all input, and afterTextChanged copies its characters one per TextView box, leaving the
 * remaining boxes empty. The constructor reads box size, margin, text size, colour and code length
 * from XML attributes, then creates the field and exactly maxLength boxes, so the boxes and the
 * field's length filter share that count. Clicking any box focuses the field again and toggles the
 * soft keyboard. A TextChangeListener set through setCallBack hears every change, and it also
 * receives the full text once the code reaches maxLength characters.
 */
package com.dy.android.monet.widget;

import app.device.DensityUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.dy.android.monet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import res.Styleables;

public final class CodeEditView extends LinearLayout implements TextWatcher, View.OnClickListener {
    public EditText editText;
    public TextChangeListener callBack;
    public Context context;
    public int maxLength = 4;
    /**
     * Holds the display boxes in left-to-right order; afterTextChanged fills them by position, so
     * its size must equal maxLength.
     */
    public final ArrayList<TextView> textViews = new ArrayList<>();
    public int boxSize = 35;
    public int boxMargin = 10;
    public int fontSize = 8;
    public int textColor = 255;

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.CodeEditView);
        boxSize = a.getInteger(R.styleable.CodeEditView_codeSize, 35);
        boxMargin = a.getInteger(R.styleable.CodeEditView_codeBoxMargin, 10);
        fontSize = a.getInteger(R.styleable.CodeEditView_codeTextSize, 8);
        textColor = a.getColor(R.styleable.CodeEditView_codeTextColor, Color.BLACK);
        // The attribute default of 6 replaces the field's initial 4, and it must be read before
        // the length filter and the box loop below use it.
        maxLength = a.getInteger(R.styleable.CodeEditView_codeLength, 6);
        a.recycle();
        this.context = context;
        // 1px transparent field that actually receives the typed digits
        editText = new EditText(context);
        editText.setBackgroundColor(Color.parseColor("#00000000"));
        editText.setMaxLines(1);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at maxLength characters, which keeps afterTextChanged
        // from indexing past the last box.
        InputFilter[] inputFilters = {new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(inputFilters);
        editText.addTextChangedListener(this);
        editText.setTextSize(0);
        editText.setHeight(1);
        editText.setWidth(1);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        addView(editText);
        // Every box is boxSize dp square, converted to pixels, and only boxes after the first get
        // a boxMargin dp left gap; with defaults 35 and 10, six boxes span 6×35 + 5×10 = 260 dp
        // plus the 1-pixel field.
        LayoutParams params = new LayoutParams(DensityUtils.dpToPx(boxSize), DensityUtils.dpToPx(boxSize));
        params.setMargins(DensityUtils.dpToPx(boxMargin), 0, 0, 0);
        LayoutParams firstParams = new LayoutParams(DensityUtils.dpToPx(boxSize), DensityUtils.dpToPx(boxSize));
        firstParams.setMargins(0, 0, 0, 0);

        for (int i = 0; i < maxLength; i++) {
            TextView textView = new TextView(this.context);
            textView.setBackgroundResource(R.drawable.ma_shape_border_normal);
            textView.setGravity(Gravity.CENTER);
            // TextView.setTextSize takes sp, so the value passed is fontSize multiplied by
            // scaledDensity and rounded: fontSize 8 at scaledDensity 2.0 gives (int) 16.5 = 16 sp.
            textView.setTextSize((int) (fontSize * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F));
            textView.getPaint().setFakeBoldText(true);
            textView.setLayoutParams((i == 0) ? firstParams : params);
            textView.setInputType(textView.getInputType());
            textView.setTextColor(textColor);
            textView.setOnClickListener(this);
            textViews.add(textView);
            addView(textView);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            return;
        }

        // onTextChange fires on every edit with the whole current text, before the boxes are
        // updated.
        if (callBack != null) {
            callBack.onTextChange(s.toString());
        }

        try {
            List<Character> limit = new ArrayList(s.length());
            for (int i = 0; i < s.length(); i++) {
                Character character = s.charAt(i);
                limit.add(character);
            }

            List<String> char_limit = new ArrayList();
            for (Character ch : limit) {
                char_limit.add(String.valueOf(ch.charValue()));
            }

            int start = 0;
            // Pads with empty strings up to maxLength so that boxes beyond the typed text are
            // cleared after a deletion: with maxLength 6 and text "12", four "" entries are added
            // and all six boxes get set.
            for (int remaining = maxLength - limit.size(); start < remaining; remaining -= 1) {
                char_limit.add("");
            }

            // one character per box, empty boxes for the rest
            Iterator iterator = char_limit.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                String selectStr = (String) next;
                textViews.get(index).setText(selectStr);
                index = nextIndex;
            }
            // onTextFull is sent only when the length equals maxLength, after the last box has
            // been filled, and passes the field's current text.
            if (s.length() == maxLength && callBack != null) {
                TextChangeListener textChangeListener = callBack;
                textChangeListener.onTextFull(String.valueOf(editText != null ? editText.getText() : null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
        // The keyboard is reached through the application context from Utils; toggleSoftInput
        // hides it when it is already showing, so a second tap on a box closes it.
        Object systemService = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final TextChangeListener getCallBack() {
        return this.callBack;
    }

    /**
     * Replaces any previous listener; with null, neither callback is sent.
     */
    public final void setCallBack(TextChangeListener textChangeListener) {
        this.callBack = textChangeListener;
    }

    /**
     * Receives text from afterTextChanged: onTextChange for each edit and onTextFull once the code
     * has maxLength characters.
     */
    public interface TextChangeListener {
        void onTextChange(String str);

        void onTextFull(String str);
    }
}
