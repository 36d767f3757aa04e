package unnamed;

/** Stand-in for Compose foundation's KeyMapping: the command a key event maps to (null: none). */
public interface KeyMapping {
    KeyBinding map(android.view.KeyEvent event);
}
