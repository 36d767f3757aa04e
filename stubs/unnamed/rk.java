package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

/**
 * Stand-in for Kotlin's CallableReference under its renamed name, a bridge to the real one: i is
 * the cached reflected callable, j the bound receiver, l the name, m the signature, g() the owner
 * and e() computes the reflected callable.
 */
public abstract class rk extends CallableReference {
    public KCallable i;
    public final Object j;
    public final String l;
    public final String m;

    protected rk(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
        this.j = receiver;
        this.l = name;
        this.m = signature;
    }

    public KDeclarationContainer g() {
        return getOwner();
    }

    public abstract KCallable e();

    @Override
    protected KCallable computeReflected() {
        return e();
    }
}
