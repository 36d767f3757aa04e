package unnamed;

/** Stand-in for coroutines' lock-free list head under its renamed name: n tells whether it was removed. */
public abstract class hw0 {
    public abstract boolean n();
}
