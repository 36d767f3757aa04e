package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final Session owner;

  public WrappedContinuation(Session owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label marks a resume before control returns to loadDevices with this
    // continuation.
    this.label |= Integer.MIN_VALUE;
    return owner.loadDevices(this);
  }
}
