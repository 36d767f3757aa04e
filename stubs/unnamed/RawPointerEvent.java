package unnamed;

import java.util.List;

/** Stand-in for Compose UI's PointerInputEvent: the pointers (PointerSample) of one raw input event. */
public final class RawPointerEvent {
    public final List items;

    public RawPointerEvent(List items) {
        this.items = items;
    }
}
