package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for Compose UI's nested scroll node as a fling ends (onPostFling, under the name its
 * frame ResumableCall2 calls): its connection takes what it wants of the fling's leftover velocity,
 * then its parent gets the rest; it gives what both used. Velocities are packed floats (x high).
 */
public class ResumableOwner {
    public final GestureSource connection;
    public final ResumableOwner parent;

    public ResumableOwner(GestureSource connection, ResumableOwner parent) {
        this.connection = connection;
        this.parent = parent;
    }

    public Object resumeFrom(long consumed, long available, Continuation continuation) {
        ResumableCall2 frame;
        if (continuation instanceof ResumableCall2 && (((ResumableCall2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCall2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCall2(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwIfFailure(result);
                frame.savedLeft = consumed;
                frame.savedRight = available;
                frame.label = 1;
                result = connection.onPostFling(consumed, available, frame);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultChecks.throwIfFailure(result);
                long used = (Long) result;
                if (parent == null) {
                    return used;
                }
                long parentConsumed = add(frame.savedLeft, used, 1f);
                long parentAvailable = add(frame.savedRight, used, -1f);
                frame.savedLeft = used;
                frame.label = 2;
                result = parent.resumeFrom(parentConsumed, parentAvailable, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultChecks.throwIfFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return add(frame.savedLeft, (Long) result, 1f);
    }

    /** a + sign * b on packed float pairs. */
    private static long add(long a, long b, float sign) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + sign * Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + sign * Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
