package unnamed;

/** Stand-in for Compose foundation's PressInteraction.Press: a press that has started (equal only to itself). */
public final class CounterUpEvent implements PressEvent {
}
