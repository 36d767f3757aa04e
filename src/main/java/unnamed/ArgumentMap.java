package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The Translator's placeholder filler: {n} becomes argument n; a placeholder with no argument stays as written. */
public final class ArgumentMap implements Function1 {
    public final Map arguments;
    public final int kind;

    public ArgumentMap(Map arguments, int kind) {
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        MatchResultWrapper result = (MatchResultWrapper) match;
        Object value = arguments.get(Integer.parseInt(result.matcher.group(1)));
        return value != null ? value : result.matcher.group();
    }
}
