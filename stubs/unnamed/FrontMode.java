package unnamed;

/**
 * Stand-in for Compose's edit-command callback that a platform text input session starts with
 * (PlayerEventListener.onStart); the session hands it the edits the keyboard makes.
 */
public interface FrontMode {
}
