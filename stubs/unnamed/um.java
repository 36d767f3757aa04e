package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for Kotlin's Charsets under another renamed name: a UTF-8, b US-ASCII. */
public final class um {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.US_ASCII;

    private um() {
    }
}
