package unnamed;

import java.util.regex.Matcher;

/**
 * Stand-in for Kotlin's MatcherMatchResult under the name its callers give it: a whole match, its
 * group values, and a group's text by index (null when the group took no part).
 */
public final class MatchGroups {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchGroups(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public Object groupValues() {
        return new GroupValueList(matcher);
    }

    public Object get(int index) {
        return matcher.group(index);
    }
}
