package unnamed;

/** Stand-in for Compose foundation's Interaction under its renamed name: the marker of press, hover and focus events. */
public interface UiEvent {
}
