package unnamed;

/** Stand-in for the media player's listener set event: a tells one listener of it. */
public interface dv0 {
    void a(Object listener);
}
