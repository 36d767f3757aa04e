package unnamed;

import java.util.function.IntPredicate;

/**
 * Matches a code point that either Java whitespace check accepts, plus NEL.
 */
public final class WhitespacePredicate implements IntPredicate {
    @Override
    public final boolean test(int i) {
        // 133 is the NEL control character (U+0085)
        return Character.isWhitespace(i) || Character.isSpaceChar(i) || i == 133;
    }
}
