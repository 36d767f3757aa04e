package unnamed;

/**
 * Stand-in for the media player's timestamp search result: type -3 no timestamp found, -1 the
 * target is before the probed position, -2 after it, 0 found at position.
 */
public final class ProbeResult {
    public final int type;
    public final long timestamp;
    public final long position;

    public ProbeResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
