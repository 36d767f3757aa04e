package unnamed;

/**
 * Stand-in for the text field's to-root transform that a platform text input session is updated
 * with (PlayerEventListener.onUpdate).
 */
public interface UpdateOptions {
}
