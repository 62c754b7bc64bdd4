/*
 * Kotlin one-argument predicate that returns true for a line feed or carriage return and false for
 * any other character; INSTANCE is the shared copy.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LineBreakCheck extends Lambda implements Function1
{
    public static final LineBreakCheck INSTANCE = new LineBreakCheck();

    @Override
    public Object invoke(Object p1)
    {
        // The argument must be a Character; anything else fails the cast.
        char c = ((Character)p1).charValue();
        char[] array = new char[]{'\n', '\r'};
        boolean result = false;

        loop_0:
        for (int i = 0; i < 2; i++)
        {
            if (array[i] == c)
            {
                result = true;
                break loop_0;
            }
        }

        return result;
    }

    public LineBreakCheck()
    {
        super(1);
    }
}
