package unnamed;

import java.util.regex.Pattern;

/** Stand-in for Kotlin's Regex under its renamed name; pattern is its compiled java.util.regex form. */
public final class RegexWrapper {
    public final Pattern pattern;

    public RegexWrapper(String expression) {
        this.pattern = Pattern.compile(expression);
    }
}
