/*
 * An hw0 that is also a kl0, answering true from b, false from n, and itself from d.
 */
package unnamed;

public final class zn1 extends hw0 implements kl0 {
    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final zn1 d() {
        return this;
    }

    @Override
    public final boolean n() {
        return false;
    }
}
