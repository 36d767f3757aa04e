package unnamed;

/** Stand-in for Compose foundation's PressInteraction.Cancel: the press that was cancelled. */
public final class CounterResetEvent implements PressEvent {
    public final CounterUpEvent press;

    public CounterResetEvent(CounterUpEvent press) {
        this.press = press;
    }
}
