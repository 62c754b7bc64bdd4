/*
 * Static fields exposing the singleton PlainCharCheck and LineBreakCheck character tests.
 */
package app.media;

public final class CharPredicates
{
    public static final PlainCharCheck isPlainChar = PlainCharCheck.INSTANCE;
    public static final LineBreakCheck isLineBreak = LineBreakCheck.INSTANCE;
}
