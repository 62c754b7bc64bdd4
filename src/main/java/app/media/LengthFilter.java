package app.media;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LengthFilter implements InputFilter
{
    public static int countChineseChars(String str)
    {
        int count = 0;
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");

        Matcher m = pattern.matcher((CharSequence)str);

        while (m.find())
        {
            // This pattern has no groups, so groupCount is 0 and the loop adds exactly one per
            // match.
            int groupCount = m.groupCount();

            int group = 0;
            if (0 <= groupCount) do
            {
                ++count;

                if (group == groupCount)
                {
                    break;
                }
                group++;
            } while(true);
        }

        return count;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        int destLength = dest.toString().length();
        int destSizeOfchinese = countChineseChars(dest.toString());
        int destSizeOflength = destLength + destSizeOfchinese;

        int sourceLength = source.toString().length();
        int sourceSizeOfchioese = countChineseChars(source.toString());
        int sourceSizeOflength = sourceLength + sourceSizeOfchioese;

        CharSequence filterContent;
        // '\310' is the octal char 200. Example: dest "ab中" weighs 4 and source "中文" weighs 4; 8
        // is not over 200, so source is kept.
        if ((sourceSizeOflength + destSizeOflength) > '\310')
        {
            filterContent = "";
        }
        else
        {
            filterContent = source;
        }

        return filterContent;
    }
}
