// Stand-in for Kotlin's Charsets under a made-up name: DEFAULT = UTF-8.
package app.text;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
