package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** Stand-in for helpers merged under a renamed name: g is the flow operators' marker of a value not yet received. */
public final class my0 {
    public static final Object g = NullSurrogateKt.UNINITIALIZED;

    private my0() {
    }
}
