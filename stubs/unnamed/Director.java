package unnamed;

/**
 * Stand-in for Compose's IME-action callback that a platform text input session starts with
 * (PlayerEventListener.onStart).
 */
public interface Director {
}
