/*
 * Continuation frame for ItemSource.collect that holds the collector, the last result and the
 * label. On resume it flags the label with its top bit and re-enters collect with null arguments
 * and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StepCollectContinuation extends ContinuationImpl {
  public FlowCollector collector;
  public Object result;
  public int label;

  public StepCollectContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return ItemSource.collect(null, null, this);
  }
}
