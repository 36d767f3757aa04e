package unnamed;

/** Stand-in for the media player's analytics task (kind 11): marks the collector released. */
public final class n implements Runnable {
    public final int kind;
    public final Object target;

    public n(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ExoPlayerImpl.Analytics) target).released = true;
    }
}
