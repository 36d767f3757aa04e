package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a merged selector lambda under the name its caller gives it: kind 14 reads a rectangle's area. */
public final class SimpleLambda implements Function1 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        IntRect rect = (IntRect) value;
        return (rect.right - rect.left) * (rect.bottom - rect.top);
    }
}
