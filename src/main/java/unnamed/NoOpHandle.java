/*
 * A Handle whose complete and cancel do nothing, shared through one static instance.
 */
package unnamed;

public final class NoOpHandle implements Handle {
    public static final NoOpHandle instance = new NoOpHandle();

    @Override public final void complete() {}
    @Override public final void cancel() {}
}
