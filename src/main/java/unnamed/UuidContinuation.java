/*
 * Carries the state of a suspended ProductSession.setPower call, including a session UUID and key
 * request. resume stores the result in value and sets the sign bit of mode, not state. It then
 * re-enters setPower(false, this).
 */
package unnamed;

import java.util.UUID;

public final class UuidContinuation extends BaseContinuation {

    public final ProductSession owner;

    public int mode;

    public Object value;

    public boolean isFirst;

    public int state;

    public UUID sessionId;

    public PowerResult keyRequest;

    public UuidContinuation(ProductSession owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object o) {
        this.value = o;
        this.mode |= Integer.MIN_VALUE;
        return this.owner.setPower(false, this);
    }
}
