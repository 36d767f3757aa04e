package unnamed;

/** Stand-in for the media player's bandwidth listener entry: b the listener, c whether it was removed. */
public final class fg {
    public final Object b;
    public boolean c;

    public fg(Object listener) {
        this.b = listener;
    }
}
