package app.device;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds a text from pieces, like Blankj's SpanUtils: a colour or click span set after append
 * styles that piece. color and foregroundColor, setClickableSpan and setClickSpan, build and
 * applyLast are the names different callers use.
 */
public final class SpanTextBuilder {
    private static final int NO_COLOR = 0x12000000;

    public final TextView textView;
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public CharSequence spannable = builder;
    public boolean linkEnabled;
    public boolean created;
    public int color = NO_COLOR;
    public int foregroundColor = NO_COLOR;
    private CharSequence text;
    private ClickableSpan clickSpan;

    public SpanTextBuilder(TextView textView) {
        this.textView = textView;
    }

    public SpanTextBuilder append(CharSequence text) {
        applyLast();
        this.text = text;
        return this;
    }

    /** Links only react when the text view moves through them. */
    public SpanTextBuilder setClickableSpan(ClickableSpan span) {
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        this.clickSpan = span;
        return this;
    }

    public SpanTextBuilder setClickSpan(ClickableSpan span) {
        return setClickableSpan(span);
    }

    public CharSequence build() {
        applyLast();
        return builder;
    }

    /** Adds the last appended piece with its styles. */
    public void applyLast() {
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int fg = color != NO_COLOR ? color : foregroundColor;
        if (fg != NO_COLOR) {
            builder.setSpan(new ForegroundColorSpan(fg), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text = null;
        clickSpan = null;
        color = NO_COLOR;
        foregroundColor = NO_COLOR;
    }
}
