package unnamed;

/** Stand-in for Compose foundation's HoverInteraction.Enter: a pointer began to hover. */
public final class HoverEvent implements UiEvent {
}
