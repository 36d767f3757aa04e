package unnamed;

/** Stand-in for the media player's video frame metadata listener as the video sink takes it. */
public interface ka3 {
}
