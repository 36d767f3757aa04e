package unnamed;

import kotlin.text.MatchResult;

public final class NextMatchFunction extends of0 implements qe0 {
    /**
     * Function reference to MatchResult.next(). a() null-checks its argument and returns
     * its next() result.
     */
    public static final NextMatchFunction nextMatch = new NextMatchFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object a(Object obj) {
        MatchResult matchResultWrapper = (MatchResult) obj;
        matchResultWrapper.getClass();
        return matchResultWrapper.next();
    }

    public NextMatchFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
