/*
 * Kotlin one-argument predicate over characters, with a shared INSTANCE.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlainCharCheck extends Lambda implements Function1
{
    public static final PlainCharCheck INSTANCE = new PlainCharCheck();

    @Override
    public Object invoke(Object p1)
    {
        char c = ((Character) p1).charValue();
        boolean result = false;

        // True only for codes 1 to 8, 11, 12, 14 to 31, 55296 to 57343, 65534 and 65535; for
        // example 1 gives true and 'A' (65) gives false.
        if (c != 0 && c != 9 && c != 10 && c != 13 && !( (32 <= c) && (c < 55296) ) && !( (57344 <= c) && (c < 65534) ) && !( (65536 <= c) && (c < 1114112) ))
        {
            result = true;
        }

        return result;
    }


    public PlainCharCheck()
    {
        super(1);
    }
}
