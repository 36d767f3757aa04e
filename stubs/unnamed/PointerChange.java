package unnamed;

/**
 * Stand-in for Compose UI's PointerInputChange: one pointer's state now and before, in the
 * receiving node's space (positions packed as two floats, x high).
 */
public final class PointerChange {
    public final int pointerId;
    public final int id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;

    public PointerChange(int pointerId, long uptime, long position, boolean pressed, long previousUptime,
            long previousPosition, boolean previousPressed) {
        this.pointerId = pointerId;
        this.id = pointerId;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    public boolean changedToDown() {
        return !consumed && !previousPressed && pressed;
    }

    public boolean changedToUp() {
        return !consumed && previousPressed && !pressed;
    }

    public float x() {
        return Float.intBitsToFloat((int) (position >> 32));
    }

    public float y() {
        return Float.intBitsToFloat((int) position);
    }

    /** The full form of Compose's PointerInputChange; this stand-in keeps the id, times, positions and pressed states. */
    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition,
            boolean previousPressed, int type, boolean issuesEnterExit, java.util.List historical, long scrollDelta, long originalEventPosition, Object classification) {
        this((int) id, uptime, position, pressed, previousUptime, previousPosition, previousPressed);
    }
}
