package unnamed;

/** Stand-in for Compose foundation's PressInteraction: a press, its release or its cancel. */
public interface PressEvent extends UiEvent {
}
