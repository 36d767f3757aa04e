package unnamed;

/** Stand-in for the media player's video sink exception. */
public final class ya3 extends Exception {
    public ya3(Throwable cause) {
        super(cause);
    }
}
