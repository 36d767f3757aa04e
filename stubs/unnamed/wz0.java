package unnamed;

/** Stand-in for the media player's video sink frame handler: told when a frame is to be released. */
public interface wz0 {
}
