package unnamed;

import kotlin.jvm.functions.Function1;

public final class NextMatchFunction extends of0 implements Function1 {
    /**
     * Function reference to MatchResultWrapper.next(). a() null-checks its argument and returns
     * its c() result.
     */
    public static final NextMatchFunction nextMatch = new NextMatchFunction(1, MatchResultWrapper.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object a(Object obj) {
        MatchResultWrapper matchResultWrapper = (MatchResultWrapper) obj;
        matchResultWrapper.getClass();
        return matchResultWrapper.c();
    }

    public NextMatchFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
