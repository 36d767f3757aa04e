package unnamed;

/**
 * Stand-in for the media player's timeline period under its renamed name: e its position in the
 * window in microseconds. It carries no ad groups, so none starts after any position (b gives -1).
 */
public final class n53 {
    public Object uid;
    public long e;

    public int b(long positionUs) {
        return -1;
    }
}
