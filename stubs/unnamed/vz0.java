package unnamed;

/** Stand-in for the media player's video sink listener. */
public interface vz0 {
}
