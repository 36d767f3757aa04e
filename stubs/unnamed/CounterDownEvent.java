package unnamed;

/** Stand-in for Compose foundation's PressInteraction.Release: the press that ended. */
public final class CounterDownEvent implements PressEvent {
    public final CounterUpEvent press;

    public CounterDownEvent(CounterUpEvent press) {
        this.press = press;
    }
}
