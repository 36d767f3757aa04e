package unnamed;

/**
 * Mutable record of playback and track fields plus the head, tail and count of a Node list; it has
 * no methods, so callers keep these fields consistent.
 */
public final class PlaybackState {

    public Format format;

    public Track[] tracks;

    public int index;

    public int columns;

    public int rows;

    public int flags;

    public long position;

    public long duration;

    public long startTime;

    public long endTime;

    public boolean ended;

    public Node head;

    public Node tail;

    public int count;
}
