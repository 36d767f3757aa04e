/*
 * Holds one rq2 and answers b, c, e and g by calling the same method on it. b and c are final, so
 * subclasses can override only e and g.
 */
package unnamed;

/**
 * Base class that forwards every call to the wrapped delegate.
 */
public abstract class DelegatingWrapper implements rq2 {

    public final rq2 delegate;

    public DelegatingWrapper(rq2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean b() {
        return delegate.b();
    }

    @Override
    public final boolean c() {
        return delegate.c();
    }

    @Override
    public SeekResult e(long position) {
        return delegate.e(position);
    }

    @Override
    public long g() {
        return delegate.g();
    }
}
