package unnamed;

/** Stand-in for Compose UI's PopupPositionProvider: where a popup goes. */
public interface PositionProvider {
}
