package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's Regex under the name its callers give it: the compiled pattern and replace with a transform. */
public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** Each match is replaced by what transform returns for it (a MatchResultWrapper). */
    public String replace(Function1 transform, CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new MatchResultWrapper(matcher, input)));
            last = matcher.end();
        }
        return out.append(input, last, input.length()).toString();
    }
}
