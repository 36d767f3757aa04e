package unnamed;

/**
 * Releases the held connection when it is detached or discarded.
 */
public final class ScopedConnectionListener implements LifecycleCallbacks {

  public final ScopedConnectionHolder holder;

  public ScopedConnectionListener(ScopedConnectionHolder holder) {
    this.holder = holder;
  }

  /**
   * Attaching takes no action.
   */
  @Override
  public final void onAttached() {}

  @Override
  public final void onDetached() {
    // Release is called on each detach and again on each discard.
    holder.release();
  }

  @Override
  public final void onDiscarded() {
    holder.release();
  }
}
