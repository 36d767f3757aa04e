package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** Stand-in for Kotlin's MatchResult.groupValues: group 0 is the whole match; a group that took no part reads "". */
public final class GroupValueList extends AbstractList<String> {
    private final Matcher matcher;

    public GroupValueList(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
