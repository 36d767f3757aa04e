package unnamed;

import java.util.List;

/** Stand-in for Compose UI's PointerInputEventData: one pointer of a raw input event. */
public final class PointerSample {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int pointerType;
    public boolean issuesEnterExit;
    public List historical;
    public long scrollDelta;
    public long originalEventPosition;
    public Object classification;
}
