package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's PointerEvent: the changes of one input event and its type (1 press,
 * 2 release, 3 move, 4 enter, 5 exit). a and f are the callers' other names for changes and type.
 */
public final class PointerEvent {
    public static final int PRESS = 1;
    public static final int RELEASE = 2;
    public static final int MOVE = 3;

    public final List changes;
    public final List a;
    public final int type;
    public final int f;

    public PointerEvent(List changes, int type) {
        this.changes = changes;
        this.a = changes;
        this.type = type;
        this.f = type;
    }
}
