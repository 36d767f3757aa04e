package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for Kotlin's Charsets under the merged class name its callers use. */
public final class TextCharsets {
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }

    /** The charset of a font table's four-letter tag. */
    public static final Charset TAG = StandardCharsets.US_ASCII;
}
