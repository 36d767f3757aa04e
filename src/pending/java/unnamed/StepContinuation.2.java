package unnamed;

public final class StepContinuation extends Continuation2 {
  public StepCollector collector;
  public Object result;
  public int label;

  public StepContinuation(CoroutineContinuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label marks a resume. collect is re-entered with null arguments and this
    // continuation.
    this.label |= Integer.MIN_VALUE;
    return ItemSource.collect(null, null, this);
  }
}
