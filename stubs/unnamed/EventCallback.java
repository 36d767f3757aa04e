package unnamed;

/** Stand-in for the media player's analytics event of one kind: what is told to each listener. */
public class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
