package app.media;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.jvm.functions.Function1;

/**
 * Filters entered content.
 */
public final class CharFilter implements InputFilter
{
    public final Function1 isFilterCharacter;

    public CharFilter(Function1 isFilterCharacter)
    {
        this.isFilterCharacter = isFilterCharacter;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        Function1 isFilterCharacter = this.isFilterCharacter;
        StringBuffer buffer = new StringBuffer();
        CharSequence result = (CharSequence)buffer;

        for(int i = start; i < end; i++)
        {
            char c = source.charAt(i);
            // The predicate must return a Boolean; a null result fails on unboxing.
            if (!(Boolean) isFilterCharacter.invoke(Character.valueOf(c)))
            {
                buffer.append(c);
            }
        }

        if (source instanceof Spanned)
        {
            SpannableString s = new SpannableString(result);
            // Spans in start to start plus the filtered length are copied onto the filtered text at
            // offset 0, their ends clipped to it; a null kind copies every span type.
            TextUtils.copySpansFrom( (Spanned) source, start, start + buffer.length(), (Class)null, s, 0);
            result = (CharSequence)s;
        }

        return result;
    }
}
