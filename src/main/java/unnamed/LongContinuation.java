/*
 * Carries the state of a suspended PositionedTask call. resume stores the incoming result in value
 * and sets the sign bit of state, keeping its lower bits. It then re-enters owner.execute with 0,
 * null and this continuation.
 */
package unnamed;

public final class LongContinuation extends BaseContinuation {

    public final PositionedTask owner;

    public int state;

    public long position;

    public Object value;

    public LongContinuation(PositionedTask owner, BaseContinuation iterator) {
        super(iterator);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object o) {
        this.value = o;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
