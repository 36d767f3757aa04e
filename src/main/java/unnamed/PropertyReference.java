/*
 * Gives property references value equality and readable text. Two PropertyReference objects are
 * equal when g(), l, m and j all match. Any other KProperty is compared against the reflected
 * callable. getReflected computes e() on first use and caches it in i, and toString prints the
 * reflected form or a fixed fallback.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.reflect.KCallable;

public abstract class PropertyReference extends rk implements KProperty {
    public final boolean reflectionDisabled;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags reaches the superclass, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.reflectionDisabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PropertyReference)) {
            return other instanceof KProperty ? other.equals(getReflected()) : false;
        } else {
            PropertyReference propertyReference = (PropertyReference) other;
            return g().equals(propertyReference.g()) && this.l.equals(propertyReference.l) && this.m.equals(propertyReference.m) && fo0.C(j, propertyReference.j);
        }
    }

    @Override
    public final int hashCode() {
        // Built from m, g() and l, all of which equals also compares, so equal references hash
        // alike.
        return this.m.hashCode() + BitUtils.mixHash(g().hashCode() * 31, 31, this.l);
    }

    public final KCallable getReflected() {
        if (this.reflectionDisabled) {
            return this;
        }
        KCallable reflected = this.i;
        // Computed once; later calls reuse the value cached in i.
        if (reflected == null) {
            reflected = e();
            this.i = reflected;
        }
        return reflected;
    }

    @Override
    public final String toString() {
        KCallable reflected = getReflected();
        // When no separate reflected callable exists, a fixed text naming l is printed, which
        // keeps toString from calling itself.
        if (reflected != this) {
            return reflected.toString();
        }
        return ComposeUtils.appendTwo(new StringBuilder("property "), this.l, " (Kotlin reflection is not available)");
    }
}
