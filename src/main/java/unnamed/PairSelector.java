package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Selects part of a pair for sorting; kind 13 takes its second value (an anchor's distance). */
public final class PairSelector implements Function1<Object, Object> {
    public final int kind;

    public PairSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Pair<?, ?> pair = (Pair<?, ?>) value;
        return kind == 13 ? pair.getSecond() : pair.getFirst();
    }
}
