/*
 * Carries the state of a suspended StepHost call, with its context and callback. resume stores the
 * result in value and sets the sign bit of state. It then re-enters owner.continueWith with this
 * continuation.
 */
package unnamed;

public final class StepContinuation extends BaseContinuation {

    public final StepHost owner;

    public int state;

    public StepContext context;

    public Object value;

    public StepCallback callback;

    public StepContinuation(StepHost owner, BaseContinuation iterator) {
        super(iterator);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object o) {
        this.value = o;
        this.state |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
