package unnamed;

/**
 * Stand-in for the media player's CEA output buffer under its renamed members: k its time, m the
 * subtitle, n the subsample offset, p the callback that gives it back to its decoder; b adds a flag.
 */
public final class ul {
    public long k;
    public wl m;
    public long n;
    public Object p;
    public int flags;

    public void b(int flag) {
        flags |= flag;
    }
}
