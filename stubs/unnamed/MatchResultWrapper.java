package unnamed;

import java.util.regex.Matcher;

/** Stand-in for Kotlin's MatcherMatchResult as a replace transform receives it. */
public final class MatchResultWrapper {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultWrapper(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public Object groups() {
        return new MatchGroups(matcher, input);
    }

    /** The indices the match covers, last inclusive. */
    public kotlin.ranges.IntRange range() {
        return kotlin.ranges.RangesKt.until(matcher.start(), matcher.end());
    }
}
