/*
 * Represents a callable with a fixed arity that reports itself through KCallable without Kotlin
 * reflection. e() returns the object itself, and equals, hashCode and toString either go through
 * that self reference or compare the inherited l, m, j and g() values. toString names the callable
 * by l and marks it as lacking reflection.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

import kotlin.Function;

import kotlin.reflect.KCallable;

public class of0 extends rk implements nf0, KCallable, Function<Object> {
    public final int o;

    public of0(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags, 0);
    }

    public of0(int arity, Object receiver, Class owner, String name, String signature, int flags, int ignored) {
        // Only bit 1 of flags is passed on, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.o = arity;
    }

    @Override
    public final int d() {
        return o;
    }

    @Override
    public final KCallable e() {
        tk2.a.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        KCallable reflected = this;
        if (obj != this) {
            if (obj instanceof of0) {
                // Two of0 objects are equal when l, m, j and g() all match; arity is not compared.
                rk other = (of0) obj;
                if (l.equals(other.l) && m.equals(other.m) && fo0.C(j, other.j) && g().equals(other.g())) {
                    return true;
                }
            } else if (obj instanceof KCallable) {
                // Another KCallable is compared through its own equals against the cached
                // reflected form, which is filled with this on first use.
                KCallable cached = this.i;
                if (cached == null) {
                    e();
                    this.i = this;
                } else {
                    reflected = cached;
                }
                return obj.equals(reflected);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        g();
        int hash = oo1.c(g().hashCode() * 31, 31, l);
        return m.hashCode() + hash;
    }

    @Override
    public final String toString() {
        KCallable reflected = this.i;
        if (reflected == null) {
            e();
            this.i = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String name = this.l;
        // The name <init> marks a constructor, which is described without a name.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return v90.j("function ", name, " (Kotlin reflection is not available)");
    }
}
