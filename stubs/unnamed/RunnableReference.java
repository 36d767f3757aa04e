/*
 * Invoking runs the bound Runnable receiver, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in for Kotlin's bound function reference runnable::run under its renamed name. */
public final class RunnableReference extends FunctionReferenceImpl implements Function0 {
    public RunnableReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((Runnable) getBoundReceiver()).run();
        return Unit.INSTANCE;
    }
}
