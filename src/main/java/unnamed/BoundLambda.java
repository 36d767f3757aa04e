package unnamed;

import kotlin.jvm.functions.Function1;

/** A function reference the minifier merged by kind, bound to its receiver: kind 20 is a font resolver's load of a request. */
public final class BoundLambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public BoundLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object request) {
        return ((CachedFontResolver) receiver).loadFont((TypefaceRequest) request);
    }
}
