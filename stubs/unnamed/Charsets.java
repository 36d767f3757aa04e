package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for Kotlin's Charsets under its renamed name; DEFAULT is UTF-8, as Kotlin's default. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /** UTF_8 under the name a properties reader uses. */
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;

    private Charsets() {
    }
}
