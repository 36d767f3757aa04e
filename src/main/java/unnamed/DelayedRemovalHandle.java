/*
 * Disposing removes the pending removal runnable from the owner's handler, so it does not run if
 * it has not run already.
 */
package unnamed;

public final class DelayedRemovalHandle implements Disposable
{
    public final HandlerOwner owner;
    public final RemovalRunnable removalRunnable;
    
    public DelayedRemovalHandle(final HandlerOwner owner, final RemovalRunnable removalRunnable) {
        this.owner = owner;
        this.removalRunnable = removalRunnable;
    }
    
    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.removalRunnable);
    }
}
