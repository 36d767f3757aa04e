package unnamed;

/** Stand-in for the media player's subtitle parser: what a subtitle parser factory creates. */
public interface b03 {
}
