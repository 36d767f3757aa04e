package unnamed;

/**
 * Stand-in for the media player's CEA input buffer under its renamed members: o its time, s the
 * order it was queued in; d tells whether a flag is set, e clears it.
 */
public final class tl extends yz2 {
    public long o;
    public long s;

    public tl(int replacementMode) {
        super(replacementMode);
    }

    public boolean d(int flag) {
        return hasFlag(flag);
    }

    public void e() {
        clear();
        o = 0;
    }
}
