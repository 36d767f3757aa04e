/*
 * Function reference that, given a Continuation, runs ProductSession.awaitSettings for the
 * captured delegate session and returns its suspend result. The name and signature passed to the
 * superclass only describe the reference, and invoke ignores them. Every kind makes the same call.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class SessionReadReference extends FunctionReferenceImpl implements Function1 {
    public final ProductSession delegate;
    public final int kind;

    public SessionReadReference(ProductSession delegate, int kind) {
        super(1, ProductUtils.class, "read", "delete$read(Lcom/pethesya/link/product/ProductConnectedSession;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return ProductSession.awaitSettings(this.delegate, (Continuation) p0);
            default:
                return ProductSession.awaitSettings(this.delegate, (Continuation) p0);
        }
    }
}
